/*
 * Uploads stored analytics events in batches and deletes each batch once the server accepts it.
 * run loops: readEvents pulls up to 20 rows of the flusher's tag from the "analytics" table, the
 * loop parses each value as JSON, push wraps the parsed array with device, app and user fields and
 * uploads it, and removeEvents deletes rows of that tag up to the batch's highest id. The loop
 * ends when no rows remain, when an upload fails, or after 1000 batches. All steps run
 * synchronously on whichever thread executes run.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.device.AuthUtil
import team.opay.swarmfoundation.device.CommonNetWorkUtils

class AnalyticsFlushRunnable(flusher: AnalyticsManager) : Runnable {
  /**
   * Supplies the store, tag and body fields that readEvents, removeEvents and push all use.
   */
  @JvmField
  val mFlusher: AnalyticsManager = flusher

  override fun run() {
    // Counted after each read, so at most 1000 batches are handled and the 1001st read is dropped;
    // the cap also bounds the loop if deletes keep failing and the same rows come back.
    var count = 0
    while (true) {
      val events: MutableList<AnalyticsEvent> = readEvents()
      count++
      if (events.isEmpty() || count > 1000) {
        Tracer.log()
        return
      }
      // Raised by every read event, parsed or not, so the delete also clears malformed rows.
      var maxId: Long = -1
      val eventArray = JSONArray()
      for (event in events) {
        try {
          val obj = JSONObject(event.value)
          eventArray.put(obj)
        } catch (e: JSONException) {
          // Malformed values are skipped from the upload but still raise maxId, so the delete
          // covers them.
          if (event.id > maxId) {
            maxId = event.id
          }
          continue
        }
        if (event.id > maxId) {
          maxId = event.id
        }
      }
      // When every row was malformed nothing is uploaded, but the rows are still deleted so the
      // next read moves on; e.g. unparsable rows 5 to 7 give maxId 7 and a delete of ids up to 7.
      if (eventArray.length() == 0) {
        removeEvents(maxId)
        continue
      }
      // A failed push ends the whole run with the batch left in the table for a later read.
      val isSuccess = push(eventArray)
      if (isSuccess) {
        // Example: ids 10 to 29 with 12 malformed upload 19 objects, and maxId 29 deletes all 20
        // rows, 12 included.
        removeEvents(maxId)
        continue
      } else {
        return
      }
    }
  }

  // Reads up to 20 stored events of the flusher's tag
  private fun readEvents(): MutableList<AnalyticsEvent> {
    val dao = mFlusher.userStore
    val events = ArrayList<AnalyticsEvent>()
    val readableDatabase: SQLiteDatabase = dao.dbHelper.readableDatabase
    try {
      readableDatabase.query(
        "analytics", arrayOf("id", "tag", "action", "value"),
        "tag=?", arrayOf(dao.tag), null, null, null, 20.toString()
      ).use { cursor ->
        val idIndex = cursor.getColumnIndex("id")
        val tagIndex = cursor.getColumnIndex("tag")
        val actionIndex = cursor.getColumnIndex("action")
        val valueIndex = cursor.getColumnIndex("value")
        while (cursor.moveToNext()) {
          val id = cursor.getLong(idIndex)
          val tag = cursor.getString(tagIndex)
          val action = cursor.getString(actionIndex)
          val value = cursor.getString(valueIndex)
          // Rows with a negative id or a null or empty action are left out of the batch and do not
          // raise maxId.
          if (id >= 0L && !action.isNullOrEmpty()) {
            val event = AnalyticsEvent()
            event.id = id
            event.tag = tag
            event.action = action
            event.value = value
            events.add(event)
          }
        }
        Tracer.log()
      }
    } catch (e: Throwable) {
      // Any error returns the events gathered so far; an empty list makes run stop.
      Tracer.log()
    }
    return events
  }

  // Deletes the pushed events of the flusher's tag up to the given id
  private fun removeEvents(maxId: Long) {
    val dao = mFlusher.userStore
    val writableDatabase: SQLiteDatabase = dao.dbHelper.writableDatabase
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls back,
    // leaving the rows; the error is swallowed and run reads again.
    writableDatabase.beginTransaction()
    try {
      writableDatabase.delete("analytics", "id<=? AND tag=?", arrayOf(maxId.toString(), dao.tag))
      writableDatabase.setTransactionSuccessful()
      Tracer.log()
    } catch (e: Throwable) {
      Tracer.log()
    } finally {
      writableDatabase.endTransaction()
    }
  }

  // Tid,p,ov,av,l,did,dmo,dma,mcc
  private fun push(events: JSONArray): Boolean {
    var isSuccess = false
    val context: Context = ConfigStorage.getInstance().context
    try {

      val body = JSONObject()

      val tid = AuthUtil.getUuid()
      body.put("tid", tid)

      body.put("p", "Android")
      body.put("ov", Build.VERSION.RELEASE)

      // The package info is looked up once and kept in AppInfoCache for later pushes.
      if (AppInfoCache.packageInfo == null) {
        try {
          val manager = context.packageManager
          val info = manager.getPackageInfo(context.packageName, 0)
          AppInfoCache.packageInfo = info
        } catch (e: Exception) {
          e.printStackTrace()
          // An empty PackageInfo is cached on failure so the lookup is not retried; its
          // versionName is then null.
          AppInfoCache.packageInfo = PackageInfo()
        }
      }

      body.put("av", AppInfoCache.packageInfo!!.versionName)
      body.put("l", Locale.getDefault().language)
      val did: String = AuthUtil.getDeviceId(context)
      body.put("did", did)
      body.put("dmo", Build.MODEL)
      body.put("dma", Build.MANUFACTURER)

      val mcc: String = CommonNetWorkUtils.getSimOperator2(context)
      body.put("mcc", mcc)


      // "t" is the generator's time string when non-empty, otherwise epoch milliseconds from the
      // device clock as a number.
      if (mFlusher.dataGenerator.systemTime().isEmpty()) {
        // Fall back to the device clock when no system time is provided
        val timeSystem2: Long = System.currentTimeMillis()
        body.put("t", timeSystem2)
      } else {
        body.put("t", mFlusher.dataGenerator.systemTime())
      }

      val uid: String = mFlusher.dataGenerator.userId()
      body.put("uid", uid)

      val uno: String = mFlusher.dataGenerator.userPhone()
      body.put("uno", uno)

      val an: String = mFlusher.dataGenerator.appName()
      body.put("an", an)

      val dsc: String = mFlusher.dataGenerator.deviceResolution()
      body.put("dsc", dsc)

      val isr = mFlusher.dataGenerator.isRoot()
      body.put("isr", isr)

      val ch: String = mFlusher.dataGenerator.channel()
      body.put("ch", ch)
      val subCh: String = mFlusher.dataGenerator.subChannel()
      body.put("sch", subCh)

      val gid: String = mFlusher.dataGenerator.googleAdId()
      body.put("gid", gid)

      val aid: String = mFlusher.dataGenerator.appsFlyerId()
      body.put("aid", aid)

      val type: String = mFlusher.dataGenerator.type()
      body.put("typ", type)

      val nt: String = mFlusher.dataGenerator.netType()
      body.put("nt", nt)

      // A fixed value, not read from the device.
      body.put("cpu", "arm")
      // The events array built in run, in the order the rows were read.
      body.put("es", events)

      val response: Response<TrackerEventRsp> = EventTracker.upload(context, body.toString())
      val code = response.code()
      // A missing body throws here and, like any exception in this block, makes push return false.
      val rsp = response.body()!!
      // Success needs a 2xx status and no error in the body; e.g. 200 with a non-null error fails
      // and the batch stays.
      isSuccess = code >= 200 && code <= 299 && null == rsp.error
    } catch (e: Exception) {
      e.toString()
      Tracer.log()
    }
    return isSuccess
  }

}
