/*
 * Room shared statement that deletes every row of phone_product_list; Room compiles the SQL
 * returned by createQuery once and reuses it across executions.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PhoneProductDatabase;

public final class DeletePhoneProductsStatement extends SharedSQLiteStatement {
    public DeletePhoneProductsStatement(PhoneProductDatabase phoneProductDatabase_Impl) {
        super(phoneProductDatabase_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM phone_product_list";
    }
}
