/*
 * Room statement that deletes every row of phone_biller_list; SharedSQLiteStatement compiles it
 * once and reuses it.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase;

public final class BillerClearStatement extends SharedSQLiteStatement {
    public BillerClearStatement(PhoneBillerDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM phone_biller_list";
    }
}
