/*
 * Shows the signed-in user's profile and lets the user change the avatar and email. Name, phone,
 * CNIC, birth date, email and avatar URL are read from LoginManager and SettingsStore, and name,
 * phone and CNIC are made non-editable. An avatar change runs from a bottom-sheet choice to the
 * album picker or the camera (asking for CAMERA permission first if needed), then back through
 * onActivityResult into a crop screen, and finally through crop and compression into
 * UserInfoViewModel.saveAvatar. Email edits go from UpdateEmailDialog to saveUserInfo. The
 * LiveData observers write results back into SettingsStore, so the next initView shows them.
 */
package team.opay.pay.pakistan.module.account.userinfo

import unnamed.LoadingViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityUserInfoBinding
import team.opay.pay.pakistan.util.TimeManager
import unnamed.Analytics2
import unnamed.CameraFileProvider
import unnamed.ImageCropPicker
import unnamed.LoginManager
import unnamed.MediaCalendarHelper
import unnamed.MediaStorageCompat
import unnamed.PermissionUtils
import unnamed.SettingsStore
import unnamed.TimePickerBuilder
import unnamed.TimePickerView
import unnamed.ToastUtils
import unnamed.loadImage
import unnamed.setOnClick
import unnamed.toLocalPhone
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<PakistanActivityUserInfoBinding>() {

    private val choosePhotoReqCode = 6667
    /**
     * Path of the picked or captured image. It is kept between the pick result and the later crop
     * result, because onCropSuccess needs it after the crop screen returns.
     */
    var resultPicPath = ""
    /**
     * Set once a photo result arrives, even if that result is later dropped because it has no path
     * or URI. onBackPressed then reports RESULT_OK to the caller.
     */
    private var userInfoChange = false
    /**
     * onActivityResult treats choosePhotoReqCode as the album result, so the picker is created
     * with that same code.
     */
    private var pickPhoto = ImageCropPicker(choosePhotoReqCode)
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun getViewModel(): LoadingViewModel = userInfoViewModel
    private var pvTime: TimePickerView? = null
    /**
     * The same instance must serve both openCamera and onActivityResult, because getPhotoPath and
     * getPhotoUri read back the file that startCamera set up.
     */
    private val mediaStorageCompat by lazy(LazyThreadSafetyMode.NONE) {
        MediaStorageCompat(this)
    }

    companion object {
        const val PARAM_REQ_CODE = 8881

        private const val PHOTO_REQUEST_CAMERA = 667
        private const val PHOTO_REQUEST_CAMERA_PERMISSION = 668
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before the editable flags are set and before any observer fires, so stored
        // values appear first and server updates overwrite them.
        initView()
        addObserver()
        binding.apply {
            lName.setEditable(false)
            lPhone.setEditable(false)
            lCnic.setEditable(false)
            lBirth.setClickable(false)
        }
        Analytics2.trackEvent("app_personal_information_page_show")
    }

    private fun addObserver() {
        // The new avatar URL is stored under the same key initView reads, so later visits show it
        // without a fetch.
        userInfoViewModel.avatarUrl.observe(this) {
            SettingsStore.putString(
                "key_user_avatar", it
            )
            loadAvatar(it)
        }
        userInfoViewModel.errorMessage.observe(this) {
            ToastUtils.showToast(this, it)
        }
        // The pair holds a success flag and the saved email. The email is stored only on success,
        // although tvEmail already shows the new value from the dialog callback.
        userInfoViewModel.saveUserInfoResult.observe(this) {
            if (it.first) {
                SettingsStore.putString(
                    "key_user_email_name", it.second
                )
            }
        }
    }

    override fun getTitleBarText(): Int {
        return R.string.o80Bwy3IvV
    }

    override fun getTitleBarBackgroundColor(): Int {
        return R.color.pakistan_color_F8F8FB
    }

    private fun editAvatar() {
        showBottomSelectPhoneTypeDialog()
    }

    private fun initView() {
        // Every missing stored value falls back to an empty string, so empty fields and the
        // default avatar drawable appear instead of a crash.
        binding.lName.setViewText(LoginManager.getDisplayName(this) ?: "")
        binding.lPhone.setViewText(toLocalPhone(SettingsStore.getPhone()))
        binding.lCnic.setViewText(
            SettingsStore.getString("key_user_certificationNo", "") ?: ""
        )
        binding.lBirth.setViewText(SettingsStore.getString("key_user_birth", "") ?: "")
        binding.tvEmail.setText(
            SettingsStore.getString("key_user_email_name", "") ?: ""
        )
        loadAvatar(SettingsStore.getString("key_user_avatar", "") ?: "")

        initPickerView()
        binding.avatar.setOnClick {
            Analytics2.trackEvent("app_personal_information_head_sculpture_click")
            editAvatar()
        }

        binding.avatarEdit.setOnClick {
            editAvatar()
        }

        binding.lBirth.setOnClick {
            pvTime?.show()
        }

        binding.aivEdit.setOnClick {
            Analytics2.trackEvent("app_personal_information_email_edit_click")
            val email = binding.tvEmail.text.toString()
            val updateEmailDialog = UpdateEmailDialog()

            val bundle = Bundle()
            bundle.putString("key_email", email)
            updateEmailDialog.arguments = bundle

            // The text field is updated before the save finishes. The stored email changes only
            // when saveUserInfoResult reports success.
            updateEmailDialog.onEmailConfirmed = { newEmail ->
                binding.tvEmail.setText(newEmail)
                userInfoViewModel.saveUserInfo(this, newEmail)
            }

            updateEmailDialog.show(
                supportFragmentManager,
                "UpdateEmailDialog"
            )
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun initPickerView() {
        //控制时间范围
        val startDate = TimeManager.getCalendar()
        // Calendar months are zero-based. The range therefore runs from 1 January 1900 to 31
        // December 2040, and the picker opens on the TimeManager calendar.
        val endDate: Calendar = TimeManager.getCalendar()
        endDate.set(1900, 0, 1)
        val endDate2: Calendar = TimeManager.getCalendar()
        endDate2.set(2040, 11, 31)
        // A picked date is only shown, for example 5 March 1990 becomes "05-03-1990". It is not
        // written to SettingsStore here. Only the first three of the six column flags are enabled.
        pvTime = TimePickerBuilder(
            this
        ) { date: Date, _: View? ->
            binding.lBirth.setViewText(
                SimpleDateFormat(
                    "dd-MM-yyyy"
                ).format(date)
            )
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(true)
            .setOutSideColor(-0xbbbbbc)
            .setRangDate(endDate, endDate2)
            .setDate(startDate)
            .setLayoutRes(null)
            .build()
    }

    private fun loadAvatar(url: String) {
        binding.avatar.loadImage(url, R.drawable.pakistan_ic_me_avatar_default)
    }

    //选择拍照|相册
    private fun showBottomSelectPhoneTypeDialog() {
        // Showing a dialog fragment on a destroyed or finishing host is skipped, because the
        // transaction cannot be committed there.
        if (supportFragmentManager.isDestroyed || isDestroyed || isFinishing) return
        val dialogFragment = BottomSelectPhoneTypeDialog()
        dialogFragment.onAlbumSelected = {
            Analytics2.trackEvent("app_personal_information_choose_from_album_click")
            pickPhoto.openImagePicker(this)
        }
        dialogFragment.onTakePhotoSelected = {
            Analytics2.trackEvent("app_personal_information_take_photo_click")
            openCamera()
        }
        dialogFragment.show(
            supportFragmentManager,
            "select_photos_type"
        )
    }

    //打开相机
    private fun openCamera() {
        // The provider authority is the package name plus ".provider". It is set on
        // mediaStorageCompat before every launch, including the launch after a permission grant.
        val fileProvider = CameraFileProvider("$packageName.provider", false)
        fileProvider.setLogEnabled(true)
        mediaStorageCompat.setFileProvider(fileProvider)
        if (PermissionUtils.hasPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            mediaStorageCompat.startCamera(this, PHOTO_REQUEST_CAMERA)
        } else {
            // The camera starts later, in onRequestPermissionsResult, and only if this request is
            // granted.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA
                ), PHOTO_REQUEST_CAMERA_PERMISSION
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results of every kind are ignored.
        if (resultCode == RESULT_OK) {
            //获取图片路径
            if (requestCode == choosePhotoReqCode || requestCode == UserInfoActivity.PHOTO_REQUEST_CAMERA) {
                userInfoChange = true
                resultPicPath =
                    (if (requestCode == UserInfoActivity.PHOTO_REQUEST_CAMERA) {
                        mediaStorageCompat.getPhotoPath()
                    } else {
                        data?.getStringArrayListExtra("extra_result_selection_path")
                            ?.get(0)
                    }) ?: ""
                // A pick without a path, or a camera shot with no stored path, ends here without
                // cropping.
                if (resultPicPath.isEmpty()) return
                val uri = if (requestCode == UserInfoActivity.PHOTO_REQUEST_CAMERA) {
                    mediaStorageCompat.getPhotoUri()
                } else {
                    val list: List<Uri>? = data?.getParcelableArrayListExtra(
                        "extra_result_selection",
                    )
                    list?.getOrNull(0)
                } ?: return
                // Only on API 29 exactly, the image is first copied into the cache, and the crop
                // reads that file. If the copy returns null, the original path is used. Other
                // versions crop straight from the content URI.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    //裁剪后输出地址
                    this.resultPicPath =
                        MediaCalendarHelper.saveImageToCache(this, uri, resultPicPath) ?: resultPicPath
                    ImageCropPicker.startUCrop(
                        this,
                        Uri.fromFile(File(resultPicPath)),
                        Uri.fromFile(outPutUrl())
                    )
                } else {
                    ImageCropPicker.startUCrop(
                        this,
                        uri,
                        Uri.fromFile(outPutUrl())
                    )
                }
            } else if (requestCode == 69 && data != null) {
                // result of the crop screen
                val output = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                if (output != null) {
                    // The cropped file is compressed, shown at once, and then uploaded. The
                    // avatarUrl observer later replaces the local image with the server URL.
                    pickPhoto.onCropSuccess(this, output, resultPicPath) { file ->
                        pickPhoto.onChangePhotoSuccess(this, file.absolutePath) { _, compressed ->
                            loadAvatar(compressed.absolutePath)
                            userInfoViewModel.saveAvatar(this, compressed.absolutePath)
                        }
                    }
                }
            }
        }
    }

    private fun outPutUrl(): File {
        // Every crop writes to the same cache file, head1.jpg, so each new crop replaces the last
        // one. createNewFile is called only when the file is missing.
        val file = File(cacheDir, "head1.jpg")
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    override fun onBackPressed() {
        if (userInfoChange) {
            // With no photo result, the activity closes without setting a result.
            setResult(Activity.RESULT_OK)
        }
        finish()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result is checked, because openCamera requests CAMERA alone. If
            // the permission is denied, nothing happens.
            PHOTO_REQUEST_CAMERA_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mediaStorageCompat.startCamera(this, PHOTO_REQUEST_CAMERA)
            }

            else -> {}
        }
    }
}
