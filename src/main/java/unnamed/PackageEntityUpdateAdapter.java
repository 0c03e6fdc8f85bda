/*
 * Supplies the SQL and the parameter binding that update one PackageEntity row in package_list,
 * matched by id. bind fills the 18 placeholders of createQuery by position. Any column added,
 * removed or reordered in the query must be mirrored in bind's indexes, or values land in the
 * wrong columns.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PackageDatabase;
import team.opay.pay.pakistan.module.dao.combo.PackageEntity;

public final class PackageEntityUpdateAdapter extends InsertEntitiesStatement {
    public PackageEntityUpdateAdapter(PackageDatabase packageDatabase) {
        super(packageDatabase, 0);
    }

    @Override // unnamed.InsertEntitiesStatement
    public final String createQuery() {
        // Placeholders 1 to 17 are the SET columns in the listed order, and placeholder 18 is the
        // WHERE id. OR ABORT makes a constraint conflict, such as a new id already used by another
        // row, abort this statement and undo its changes.
        return "UPDATE OR ABORT `package_list` SET `id` = ?,`groupName` = ?,`categoryId` = ?,`billersId` = ?,`productName` = ?,`orderAmount` = ?,`minAmount` = ?,`maxAmount` = ?,`description` = ?,`poster` = ?,`validity` = ?,`validityValue` = ?,`bundleId` = ?,`status` = ?,`deleteFlag` = ?,`sort` = ?,`extraPropertyStr` = ? WHERE `id` = ?";
    }

    @Override // unnamed.InsertEntitiesStatement
    public final void bind(SupportSQLiteStatement frameworkSQLiteStatement, Object obj) {
        // The object must be a PackageEntity; anything else throws ClassCastException before any
        // value is bound.
        PackageEntity packageEntity = (PackageEntity) obj;
        // Nullable text fields take bindNull when absent and bindString otherwise, so the column
        // holds SQL NULL rather than a text value.
        if (packageEntity.getId() == null) {
            frameworkSQLiteStatement.bindNull(1);
        } else {
            frameworkSQLiteStatement.bindString(1, packageEntity.getId());
        }
        if (packageEntity.getGroupName() == null) {
            frameworkSQLiteStatement.bindNull(2);
        } else {
            frameworkSQLiteStatement.bindString(2, packageEntity.getGroupName());
        }
        if (packageEntity.getCategoryId() == null) {
            frameworkSQLiteStatement.bindNull(3);
        } else {
            frameworkSQLiteStatement.bindString(3, packageEntity.getCategoryId());
        }
        if (packageEntity.getBillersId() == null) {
            frameworkSQLiteStatement.bindNull(4);
        } else {
            frameworkSQLiteStatement.bindString(4, packageEntity.getBillersId());
        }
        if (packageEntity.getProductName() == null) {
            frameworkSQLiteStatement.bindNull(5);
        } else {
            frameworkSQLiteStatement.bindString(5, packageEntity.getProductName());
        }
        // orderAmount has no null branch and is always bound as an integer through bindLong.
        frameworkSQLiteStatement.bindLong(6, packageEntity.getOrderAmount());
        if (packageEntity.getMinAmount() == null) {
            frameworkSQLiteStatement.bindNull(7);
        } else {
            frameworkSQLiteStatement.bindString(7, packageEntity.getMinAmount());
        }
        if (packageEntity.getMaxAmount() == null) {
            frameworkSQLiteStatement.bindNull(8);
        } else {
            frameworkSQLiteStatement.bindString(8, packageEntity.getMaxAmount());
        }
        if (packageEntity.getDescription() == null) {
            frameworkSQLiteStatement.bindNull(9);
        } else {
            frameworkSQLiteStatement.bindString(9, packageEntity.getDescription());
        }
        if (packageEntity.getPoster() == null) {
            frameworkSQLiteStatement.bindNull(10);
        } else {
            frameworkSQLiteStatement.bindString(10, packageEntity.getPoster());
        }
        if (packageEntity.getValidity() == null) {
            frameworkSQLiteStatement.bindNull(11);
        } else {
            frameworkSQLiteStatement.bindString(11, packageEntity.getValidity());
        }
        // validityValue may be null but is numeric, so when present it goes through bindLong,
        // unlike the other optional fields, which are text.
        if (packageEntity.getValidityValue() == null) {
            frameworkSQLiteStatement.bindNull(12);
        } else {
            frameworkSQLiteStatement.bindLong(12, packageEntity.getValidityValue());
        }
        if (packageEntity.getBundleId() == null) {
            frameworkSQLiteStatement.bindNull(13);
        } else {
            frameworkSQLiteStatement.bindString(13, packageEntity.getBundleId());
        }
        if (packageEntity.getStatus() == null) {
            frameworkSQLiteStatement.bindNull(14);
        } else {
            frameworkSQLiteStatement.bindString(14, packageEntity.getStatus());
        }
        if (packageEntity.getDeleteFlag() == null) {
            frameworkSQLiteStatement.bindNull(15);
        } else {
            frameworkSQLiteStatement.bindString(15, packageEntity.getDeleteFlag());
        }
        // sort, like orderAmount, is bound as a long without a null check.
        frameworkSQLiteStatement.bindLong(16, packageEntity.getSort());
        if (packageEntity.getExtraPropertyStr() == null) {
            frameworkSQLiteStatement.bindNull(17);
        } else {
            frameworkSQLiteStatement.bindString(17, packageEntity.getExtraPropertyStr());
        }
        // Placeholder 18 binds the id again for the WHERE clause. With a null id the test `id` =
        // NULL is never true in SQL, so no row is updated.
        if (packageEntity.getId() == null) {
            frameworkSQLiteStatement.bindNull(18);
        } else {
            frameworkSQLiteStatement.bindString(18, packageEntity.getId());
        }
    }
}
