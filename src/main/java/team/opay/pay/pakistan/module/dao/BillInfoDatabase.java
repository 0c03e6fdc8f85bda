/*
 * Room database definition with two DAO accessors: one returns BillInfoDao and
 * billSearchHistoryDao returns a HistoryRepository.
 */
package team.opay.pay.pakistan.module.dao;

import androidx.room.RoomDatabase;

import unnamed.BillInfoDao;
import unnamed.HistoryRepository;

public abstract class BillInfoDatabase extends RoomDatabase {

    abstract public BillInfoDao billInfoDao();

    abstract public HistoryRepository billSearchHistoryDao();
}
