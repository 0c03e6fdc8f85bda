/*
 * A Room statement that deletes every row of package_list. The SQL is compiled once and the
 * statement is reused across executions.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PackageDatabase;

public final class ClearPackageStatement extends SharedSQLiteStatement {
    public ClearPackageStatement(PackageDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM package_list";
    }
}
