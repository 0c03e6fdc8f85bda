/*
 * Room insertion adapter that turns each PackageEntity into one package_list row, binding its 17
 * fields by position in the order the INSERT names the columns.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PackageDatabase;
import team.opay.pay.pakistan.module.dao.combo.PackageEntity;

/**
 * Writes package_list rows; a package with a known id replaces the stored one.
 */
public final class PackageEntityInsertAdapter extends EntityInsertionAdapter<PackageEntity> {
    public PackageEntityInsertAdapter(PackageDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Column names and bind indexes must stay in step: a new column needs its own placeholder
        // and a bind call with the next index.
        return "INSERT OR REPLACE INTO `package_list` (`id`,`groupName`,`categoryId`,`billersId`,`productName`,`orderAmount`,`minAmount`,`maxAmount`,`description`,`poster`,`validity`,`validityValue`,`bundleId`,`status`,`deleteFlag`,`sort`,`extraPropertyStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, PackageEntity entity) {
        // Every bindString here without a null check assumes its getter returns a value.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getGroupName());
        statement.bindString(3, entity.getCategoryId());
        statement.bindString(4, entity.getBillersId());
        statement.bindString(5, entity.getProductName());
        // Amounts are stored differently: orderAmount goes in as an integer, while minAmount and
        // maxAmount go in as text.
        statement.bindLong(6, entity.getOrderAmount());
        statement.bindString(7, entity.getMinAmount());
        statement.bindString(8, entity.getMaxAmount());
        statement.bindString(9, entity.getDescription());
        statement.bindString(10, entity.getPoster());
        statement.bindString(11, entity.getValidity());
        // validityValue is boxed and may be null; passing it straight to bindLong would unbox null
        // and throw, so null is stored as SQL NULL.
        if (entity.getValidityValue() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.getValidityValue());
        }
        statement.bindString(13, entity.getBundleId());
        statement.bindString(14, entity.getStatus());
        statement.bindString(15, entity.getDeleteFlag());
        statement.bindLong(16, entity.getSort());
        // extraPropertyStr is stored as SQL NULL when absent.
        if (entity.getExtraPropertyStr() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getExtraPropertyStr());
        }
    }
}
