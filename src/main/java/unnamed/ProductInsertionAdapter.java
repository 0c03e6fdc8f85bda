/*
 * Room insertion adapter for ProductEntity: supplies the insert statement and binds one entity's
 * nine fields to its placeholders.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PhoneProductDatabase;
import team.opay.pay.pakistan.module.dao.phonerecharge.ProductEntity;

/**
 * Writes phone_product_list rows; a product with a known id replaces the stored one.
 */
public final class ProductInsertionAdapter extends EntityInsertionAdapter<ProductEntity> {
    public ProductInsertionAdapter(PhoneProductDatabase database) {
        super(database);
    }

    /**
     * On a uniqueness conflict SQLite deletes the old row and stores the new one instead of
     * failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `phone_product_list` (`id`,`categoryId`,`billersId`,`productName`,`orderAmount`,`minAmount`,`maxAmount`,`description`,`businessType`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, ProductEntity entity) {
        // Indexes are 1-based and follow the column list: id is 1, businessType is 9.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getCategoryId());
        statement.bindString(3, entity.getBillersId());
        statement.bindString(4, entity.getProductName());
        // orderAmount is bound as an integer; minAmount and maxAmount go in as text.
        statement.bindLong(5, entity.getOrderAmount());
        statement.bindString(6, entity.getMinAmount());
        statement.bindString(7, entity.getMaxAmount());
        statement.bindString(8, entity.getDescription());
        statement.bindString(9, entity.getBusinessType());
    }
}
