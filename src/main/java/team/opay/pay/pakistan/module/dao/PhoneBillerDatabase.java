/*
 * Room database definition whose one accessor returns the BillerDao, annotated as never null.
 */
package team.opay.pay.pakistan.module.dao;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

import unnamed.BillerDao;

public abstract class PhoneBillerDatabase extends RoomDatabase {

    @NotNull
    public abstract BillerDao billerDao();
}
