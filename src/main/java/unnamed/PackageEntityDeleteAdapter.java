/*
 * Room deletion adapter that removes package_list rows by primary key; Room compiles createQuery
 * once and calls bind for each entity before executing it.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import team.opay.pay.pakistan.module.dao.PackageDatabase;
import team.opay.pay.pakistan.module.dao.combo.PackageEntity;

public final class PackageEntityDeleteAdapter extends EntityDeletionOrUpdateAdapter<PackageEntity> {
    public PackageEntityDeleteAdapter(PackageDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `package_list` WHERE `id` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, PackageEntity entity) {
        // Only the id is bound, so the entity's other fields don't decide which row is deleted.
        statement.bindString(1, entity.getId());
    }
}
