package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.olocation.LocationHelper
import team.opay.olocation.OLocation
import team.opay.pay.pakistan.util.LiveDataCombiner

/** Rules of the shared pieces the screens rest on: permission requests, combined sources, location requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasesRulesTest {

    @Test
    fun permissionRequestReportsRefusedForGoodThenGrantedAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        fun request() = PermissionRequestBuilder(ActivityPermissionChecker(activity))
            .permission(arrayOf(Manifest.permission.CAMERA))
            .apply {
                grantedAction = PermissionAction { results.add("granted $it") }
                deniedAction = PermissionAction { results.add("denied $it") }
            }.start()

        request()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // refused, and Android will not show a rationale any more: only the settings can grant it
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("denied [${Manifest.permission.CAMERA}]"), results)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        request()
        assertEquals("granted [${Manifest.permission.CAMERA}]", results.last())
    }

    @Test
    fun combinedSourcesEmitOnEitherChangeWithTheOtherLatestValue() {
        val amount = MutableLiveData<String>()
        val kyc = MutableLiveData<Int>()
        val seen = mutableListOf<Pair<String?, Int?>>()
        LiveDataCombiner.combineLatest(amount, kyc).observeForever { seen.add(it) }

        amount.value = "100"
        kyc.value = 1
        amount.value = "200"
        assertEquals(listOf("100" to null, "100" to 1, "200" to 1), seen)
    }

    @Test
    fun locationRequestWaitsForTheFirstFixThenAnswersFromTheSavedOne() {
        val answers = mutableListOf<Double>()
        assertNull(OLocation.getLocation())
        LocationHelper.requestLocation { answers.add(it.latitude) }
        assertEquals(emptyList<Double>(), answers)

        val fix = Location("fused").apply { latitude = 31.5; longitude = 74.3 }
        OLocation.saveLocation(fix)
        OLocation.saveLocation(fix)
        assertEquals(listOf(31.5), answers)

        LocationHelper.requestLocation { answers.add(it.latitude) }
        assertEquals(listOf(31.5, 31.5), answers)
    }
}
