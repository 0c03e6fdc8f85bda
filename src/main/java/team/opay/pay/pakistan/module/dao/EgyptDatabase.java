/*
 * Room database definition whose one accessor returns the ContactDao, annotated as never null.
 */
package team.opay.pay.pakistan.module.dao;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

import unnamed.ContactDao;

public abstract class EgyptDatabase extends RoomDatabase {

    @NotNull
    public abstract ContactDao contactDao();
}
