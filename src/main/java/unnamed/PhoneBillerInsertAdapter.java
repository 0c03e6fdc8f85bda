/*
 * Binds a BillerEntity into an insert-or-replace statement for the phone_biller_list table; the
 * database and 1 are passed to the superclass. Columns are bound by positions 1 to 6 in the order
 * the query lists them, so the query text and the bind indexes must change together.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase;
import team.opay.pay.pakistan.module.dao.biller.BillerEntity;

public final class PhoneBillerInsertAdapter extends InsertEntitiesStatement {
    public PhoneBillerInsertAdapter(PhoneBillerDatabase o) {
        super(o, 1);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `phone_biller_list` (`id`,`billersName`,`serviceProvider`,`icon`,`sort`,`businessType`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement o, Object o2) {
        BillerEntity billerEntity = (BillerEntity) o2;
        BillerEntity billerEntity2 = billerEntity;
        // Null text values are bound with bindNull, because Android's bindString throws on null.
        if (billerEntity2.getId() == null) {
            o.bindNull(1);
        } else {
            o.bindString(1, billerEntity.getId());
        }
        if (billerEntity2.getBillersName() == null) {
            o.bindNull(2);
        } else {
            o.bindString(2, billerEntity.getBillersName());
        }
        if (billerEntity2.getServiceProvider() == null) {
            o.bindNull(3);
        } else {
            o.bindString(3, billerEntity.getServiceProvider());
        }
        if (billerEntity2.getIcon() == null) {
            o.bindNull(4);
        } else {
            o.bindString(4, billerEntity.getIcon());
        }
        // sort is widened to long and bound without a null branch.
        o.bindLong(5, (long) billerEntity.getSort());
        if (billerEntity2.getBusinessType() == null) {
            o.bindNull(6);
        } else {
            o.bindString(6, billerEntity.getBusinessType());
        }
    }
}
