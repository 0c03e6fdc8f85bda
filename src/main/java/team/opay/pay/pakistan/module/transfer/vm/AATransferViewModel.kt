/*
 * Backs the transfer screens. It reads the device phone book, asks the repository which of those
 * numbers can receive transfers, saves the merged rows through contactDao, and builds a sectioned,
 * letter-indexed list for an adapter. Network calls are observed against the caller's
 * LifecycleOwner, and their outcomes are pushed into MutableLiveData fields. A loading indicator
 * is shown first and hidden on a terminal success or error. buildTransferList reads the current
 * contactList value, so cacheContact or getAllTransferMobiles must have posted it first for
 * phone-book entries to appear.
 */
package team.opay.pay.pakistan.module.transfer.vm

import android.Manifest
import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import team.opay.olog.OLogger
import team.opay.pay.pakistan.arch.RespLiveData
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.manager.TransferPurposeManager
import team.opay.pay.pakistan.module.dao.contact.ContactEntity
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.OPayContactBean
import team.opay.pay.pakistan.module.transfer.bean.RequestMoneyReq
import team.opay.pay.pakistan.module.transfer.bean.SearchTransFavoritesBean
import team.opay.pay.pakistan.module.transfer.bean.Transfer2BankReq
import team.opay.pay.pakistan.module.transfer.bean.Transfer2OpayReq
import team.opay.pay.pakistan.module.transfer.bean.TransferConfig
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.bean.TransferUserReq
import team.opay.pay.pakistan.module.transfer.bean.TransferUserRsq
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.AppDispatchers
import unnamed.ContactComparator
import unnamed.ContactDao
import unnamed.ContactListAdapterBean
import unnamed.ContactListState
import unnamed.FavoriteBeneficiaryReq
import unnamed.FavoritesRefreshEvent
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.PermissionUtils
import unnamed.PhonePatterns
import unnamed.RecentRefreshEvent
import unnamed.Resource
import unnamed.SettingsStore
import unnamed.SystemPhoneContact
import unnamed.TransferPurposeItem
import unnamed.toInternationalPhone
import unnamed.toLocalPhone

@HiltViewModel
class AATransferViewModel @Inject constructor(val repository: AATransferRepository, val contactDao: ContactDao) : LoadingViewModel(repository) {
    /**
     * Holds the rows that queryContacts returns for the signed-in phone; written by cacheContact
     * and getAllTransferMobiles, read by buildTransferList.
     */
    val contactList = MutableLiveData<unnamed.ContactListState>()
    val transferUser = MutableLiveData<TransferUser>()
    val errorMessage = MutableLiveData<String>()
    val transferResult = MutableLiveData<TransferUserRsq>()
    val requestMoneyResult = MutableLiveData<TransferUserRsq>()
    val transferConfig = MutableLiveData<TransferConfig>()
    val favorites = MutableLiveData<MineFavoritesData?>()
    val feeConfigError = MutableLiveData<String?>()
    val flag = MutableLiveData<Boolean>()
    val contactListItems = MutableLiveData<List<ContactListAdapterBean>>()
    /**
     * Full list for the top section, rewritten on the IO dispatcher each time
     * getAllTransferMobiles succeeds; opayContactsPreview holds at most eight of these.
     */
    val opayContacts = ArrayList<OPayContactBean>()
    val opayContactsPreview = ArrayList<OPayContactBean>()
    /**
     * Maps a section letter to the position of its header row in the posted contactListItems list,
     * so a side index can scroll straight to it.
     */
    val letterIndex = HashMap<String, Int>()
    val letters = ArrayList<String>()
    /**
     * Set instead of transferResult or requestMoneyResult when a successful response carries
     * popUpRes.
     */
    val popUpDialog = MutableLiveData<PaymentErrorDialog>()

        /**
         * 构建转账列表
         * @param recent 最近转账列表
         * @param mineFavoritesData 收藏联系人列表
         */
        fun buildTransferList(recent: List<MineFavoritesData>?, mineFavoritesData: List<MineFavoritesData>?): ArrayList<SearchTransFavoritesBean> {
            // Order is recent first, then favourites, then local contacts, each deduplicated by
            // mobile number against everything added before it; recent entries are not
            // deduplicated among themselves.
            val searchFavoritesBeanList = ArrayList<SearchTransFavoritesBean>()

        // 1. 首先添加最近转账记录
        if (recent != null && recent.isNotEmpty()) {
            recent.forEach { bean ->
                searchFavoritesBeanList.add(SearchTransFavoritesBean(bean, 0))
            }
        }

        // 2. 添加收藏列表中不在最近转账中的联系人
        if (mineFavoritesData != null && mineFavoritesData.isNotEmpty()) {
            mineFavoritesData.forEach { bean ->
                if (searchFavoritesBeanList.none { it.mineFavoritesData.contactsMobile == bean.contactsMobile }) {
                    searchFavoritesBeanList.add(SearchTransFavoritesBean(bean, 0))
                }
            }
        }

        // 3. 添加本地联系人
        OLogger.error("zh", "contactList======" + contactList.value?.contacts?.size)
        // Reads the last value set on contactList, which is empty until cacheContact or
        // getAllTransferMobiles has posted it.
        if (contactList.value?.contacts?.isNotEmpty() == true) {
            contactList.value?.contacts?.forEach { contact ->
                if (searchFavoritesBeanList.none { it.mineFavoritesData.contactsMobile == contact.phone }) {
                    // Phone-book rows are converted to MineFavoritesData so every entry in the
                    // result shares one bean type.
                    val favoritesData = MineFavoritesData().formatPayAccountToFavoritesData(contact)
                    searchFavoritesBeanList.add(SearchTransFavoritesBean(favoritesData, 0))
                }
            }
        }

        return searchFavoritesBeanList
    }

    val transferPurposes = MutableLiveData<ArrayList<TransferPurposeItem>?>()
    fun cacheContact(isShowLoading: Boolean) {
            // Load cached contacts
            if (isShowLoading) {
                showLoading()
            }
            // The DAO query runs on the IO dispatcher, so the result is delivered with postValue
            // rather than value.
            viewModelScope.launch(unnamed.AppDispatchers.IO) {
                // The owner's number is normalised to local form because contacts are stored and
                // queried under that key.
                val ownerPhone = toLocalPhone(SettingsStore.getPhone())
                val contacts = contactDao.queryContacts(ownerPhone)
                contactList.postValue(unnamed.ContactListState(contacts))
            if (isShowLoading) {
                hideLoading()
            }
        }
    }

    fun getAllTransferMobiles(ctx: Context) {
        showLoading()
        viewModelScope.launch(unnamed.AppDispatchers.IO) {
            val phonePattern = PhonePatterns.mobileRegex
            val localPhonePattern = PhonePatterns.localMobileRegex
            val projection = unnamed.PhonePatterns.projection

            val phoneContactList = mutableSetOf<SystemPhoneContact>()
            val qr = ctx.contentResolver
            // Rows come back ordered by sort_key. Column 0 is read as the number and column 1 as
            // the display name, in the order the projection lists them.
            val cursor2 = qr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, "sort_key")
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {
                    val mobile = cursor2.getString(0) ?: continue
                    if (mobile.isEmpty()) continue
                    val name = cursor2.getString(1) ?: ""
                    // Dashes and spaces are removed before matching, so "0300-123 4567" becomes
                    // "03001234567". A number is kept only if it matches both patterns.
                    var phone = mobile.replace("-", "")
                    phone = phone.replace(" ", "")
                    if (!phonePattern.matches(phone)) {
                        continue
                    }
                    if (!localPhonePattern.matches(phone)) {
                        continue
                    }
                    phone = toLocalPhone(phone)
                    // The set keeps one copy of entries that are equal under SystemPhoneContact's
                    // equals.
                    phoneContactList.add(SystemPhoneContact(name, phone))
                }
                cursor2.close()
            }
            val distinctMobiles = ArrayList<SystemPhoneContact>()
            distinctMobiles.addAll(phoneContactList)

            if (distinctMobiles.isNotEmpty()) {
                // Entities are built before the network call so server results can be merged into
                // them by local phone number.
                val contactList = distinctMobiles.map { ContactEntity(phone = it.phone ?: "", name = it.name ?: "") }
                // observeOnce attaches a LiveData observer, which needs the main thread, so the
                // request and the wait happen on Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    // The server is sent international-form numbers; replies are mapped back with
                    // toLocalPhone to find the matching entity.
                    val optimizedValues = ArrayList(distinctMobiles.map { (it.phone ?: "").toInternationalPhone() })
                    val transferUserList = suspendCancellableCoroutine<ArrayList<TransferUser>?> { continuation ->
                        val canTransfer = repository.getCanTransferMobiles(optimizedValues)
                        // The coroutine stays suspended until the callback resumes it with the
                        // resource data. A null resource yields null, so no contact is flagged,
                        // but all are still saved.
                        unnamed.ObserveUtils.observeOnce(canTransfer.liveData, CanTransferMobilesNetCallback(continuation))
                    }

                    withContext(unnamed.AppDispatchers.IO) {
                        transferUserList?.forEach { user ->
                            val localPhone = user.mobile?.let { toLocalPhone(it) } ?: ""
                            // Linear search that takes the first entity with the same local
                            // number.
                            val contact = contactList.find { it.phone == localPhone }
                            if (contact != null) {
                                // Matched contacts are flagged and stamped with the current time.
                                // The phone-book name is replaced by the server nickname, or by an
                                // empty string when none is sent.
                                contact.opay = 1.toInt()
                                contact.name = user.nickName ?: ""
                                contact.header = user.photo ?: ""
                                contact.recent_time = System.currentTimeMillis()
                            }
                        }

                        if (contactList.isNotEmpty()) {
                            contactDao.saveContacts(contactList)
                        }

                        val ownerPhone = toLocalPhone(SettingsStore.getPhone())
                        // There are two reads of the freshly saved table. queryContacts feeds
                        // contactList and the top section; queryAllContacts feeds the alphabetical
                        // sections.
                        val opayContactList = contactDao.queryContacts(ownerPhone)
                        val contacts = contactDao.queryAllContacts(ownerPhone)
                        this@AATransferViewModel.contactList.postValue(unnamed.ContactListState(opayContactList))

                        // Build letter index and contact items
                        letterIndex.clear()
                        letters.clear()
                        val contactItems = ArrayList<ContactListAdapterBean>()
                        contacts.forEach { contact ->
                            val name = contact.showName()
                            // "alice" gives "A", "9 lives" gives "#", and an empty name gives "#".
                            // A first letter whose uppercase form is outside A to Z, such as "é",
                            // also maps to "#".
                            val letter = if (name.isNotEmpty()) {
                                val first = name.substring(0, 1).uppercase(Locale.getDefault())
                                if (first.matches("[A-Z]".toRegex())) first.uppercase(Locale.getDefault()) else "#"
                            } else "#"
                            contact.letter = letter
                            contactItems.add(ContactListAdapterBean(type = 3, contact = contact, itemTitle = letter))
                        }
                        // The header loop below starts a new section whenever the letter changes,
                        // so it depends on this sort keeping equal letters adjacent. A letter that
                        // reappears later gets a second header, and letterIndex keeps the later
                        // position.
                        contactItems.sortWith(unnamed.ContactComparator(6))
                        val finalList = ArrayList<ContactListAdapterBean>()
                        // OPay contacts section
                        if (opayContactList.isNotEmpty()) {
                            val opayContactBeanList = opayContactList.map { contact ->
                                OPayContactBean(false, contact)
                            }.toMutableList()
                            opayContacts.clear()
                            opayContacts.addAll(opayContactBeanList)
                            var previewList: MutableList<OPayContactBean> = opayContactBeanList
                            // Long lists show the first seven and a trailing placeholder item
                            if (previewList.size > 8) {
                                previewList = previewList.subList(0, 7)
                                previewList.add(OPayContactBean(true, null))
                            }
                            opayContactsPreview.clear()
                            opayContactsPreview.addAll(previewList)
                            // Row types used here: 1 is the top preview row, 4 is the list title,
                            // 2 is a letter header, and 3 is a contact.
                            finalList.add(ContactListAdapterBean(type = 1, opayContactList = previewList, itemTitle = ""))
                        }
                        // Title of the contact list
                        if (contactItems.isNotEmpty()) {
                            finalList.add(ContactListAdapterBean(type = 4, itemTitle = ""))
                        }
                        // Contacts with letter section headers
                        var currentLetter = ""
                        contactItems.forEachIndexed { _, cv ->
                            val letter = cv.contact?.letter ?: ""
                            if (letter != currentLetter) {
                                currentLetter = letter
                                finalList.add(ContactListAdapterBean(type = 2, itemTitle = letter))
                                // Example: with the preview row at 0 and the title at 1, the first
                                // header lands at 2, so letterIndex["A"] = 2.
                                letterIndex[letter] = finalList.size - 1
                                letters.add(letter)
                            }
                            finalList.add(cv)
                        }
                        contactListItems.postValue(finalList)
                    }
                }
            } else {
                // This branch is reached when the cursor was null or no number passed both
                // patterns; the adapter then gets an empty list.
                contactListItems.postValue(ArrayList())
            }
            // This runs after either branch, once the main-thread block and its nested IO work
            // have finished.
            hideLoading()
        }
    }

    /**
     * A success both publishes the config and writes it to the file cache. An error only sets
     * feeConfigError. Other statuses are ignored.
     */
    fun getFeeConfig(lifecycleOwner: LifecycleOwner) {
        unnamed.ObserveUtils.observe(lifecycleOwner, repository.transferConfig().liveData) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    transferConfig.value = it.data
                    CacheFileUtil.saveFeeConfigCache(viewModelScope, it.data)
                }
                Status.ERROR -> {
                    feeConfigError.value = it.message
                }
                else -> null
            }
        }
    }

    fun getTransferPurposeList(lifecycleOwner: LifecycleOwner) {
        // Cached purposes are posted straight away. The network reply below only refreshes the
        // cache and does not post to transferPurposes.
        viewModelScope.launch(unnamed.AppDispatchers.IO) {
            val purposes = TransferPurposeManager.getPurposes()
            transferPurposes.postValue(purposes)
        }
        unnamed.ObserveUtils.observe(lifecycleOwner, repository.getTransferPurposeList().liveData) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    val rows = it.data?.list
                    // An empty or missing list is not saved, so a blank reply cannot replace the
                    // existing cache.
                    if (!rows.isNullOrEmpty()) {
                        TransferPurposeManager.saveCache(viewModelScope, it.data?.list)
                    }
                }
                else -> null
            }
        }
    }

    fun isFavour(lifecycleOwner: LifecycleOwner, req: FavoriteBeneficiaryReq) {
        unnamed.ObserveUtils.observe(lifecycleOwner, repository.isFavour(req).liveData) {
            if (it == null) return@observe
            // Every non-null resource, including non-terminal states, overwrites favorites, and
            // that value may be null.
            favorites.value = it.data
        }
    }

    fun requestMoney(req: RequestMoneyReq, lifecycleOwner: LifecycleOwner) {
        showLoading()
        // This follows the same rules as reallyTransferOperator but publishes to
        // requestMoneyResult.
        unnamed.ObserveUtils.observe(lifecycleOwner, repository.requestMoney(req).liveData) {
            if (it == null) return@observe
            if (it.isSuccess || it.isError) {
                hideLoading()
                val data = it.data
                if (data != null && it.isSuccess) {
                    if (data.popUpRes == null) {
                        // The recent and favourites refresh events are posted only on a plain
                        // success, so screens observing LiveDataBus reload those lists.
                        LiveDataBus.getLiveData(RecentRefreshEvent::class.java).postValue(RecentRefreshEvent(null))
                        LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java).postValue(FavoritesRefreshEvent(null))
                        requestMoneyResult.value = data
                    } else {
                        popUpDialog.value = data.popUpRes
                    }
                } else {
                    errorMessage.value = it.message
                }
            }
        }
    }

    fun transferUser(lifecycleOwner: LifecycleOwner, phone: String?) {
        showLoading()
        // The number is sent in international form; a null phone sends a request with a null
        // number.
        val transferUserReq = TransferUserReq(phone?.toInternationalPhone())
        unnamed.ObserveUtils.observe(lifecycleOwner, repository.transferUser(transferUserReq).liveData) {
            if (it == null) return@observe
            if (it.isSuccess || it.isError) {
                hideLoading()
                if (it.isSuccess) {
                    transferUser.value = it.data
                } else {
                    errorMessage.value = it.message
                }
            }
        }
    }

    /**
     * Both transfer kinds share reallyTransferOperator, so loading, pop-up and error handling stay
     * identical.
     */
    fun transferToBank(lifecycleOwner: LifecycleOwner, req: Transfer2BankReq) {
        showLoading()
        reallyTransferOperator(lifecycleOwner, repository.transferToBank(req).liveData)
    }

    fun transferToOpay(lifecycleOwner: LifecycleOwner, req: Transfer2OpayReq) {
        showLoading()
        reallyTransferOperator(lifecycleOwner, repository.transferToOpay(req).liveData)
    }

    /**
     * Only terminal states are handled. Success with data and no popUpRes publishes the result and
     * posts refresh events. Success carrying popUpRes shows the dialog instead. An error, or
     * success with null data, sets errorMessage from the resource message.
     */
    fun reallyTransferOperator(lifecycleOwner: LifecycleOwner, data: RespLiveData<Resource<TransferUserRsq>>) {
        unnamed.ObserveUtils.observe(lifecycleOwner, data) {
            if (it == null) return@observe
            if (it.isSuccess || it.isError) {
                hideLoading()
                val data = it.data
                if (data != null && it.isSuccess) {
                    if (data.popUpRes == null) {
                        LiveDataBus.getLiveData(RecentRefreshEvent::class.java).postValue(RecentRefreshEvent(null))
                        LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java).postValue(FavoritesRefreshEvent(null))
                        transferResult.value = data
                    } else {
                        popUpDialog.value = data.popUpRes
                    }
                } else {
                    errorMessage.value = it.message
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers check READ_CONTACTS through a plain static call, without
         * needing a view model instance.
         */
        @JvmStatic
        fun hasContactPermission(context: Context): Boolean {
            return unnamed.PermissionUtils.isGranted(context, Manifest.permission.READ_CONTACTS)
        }
    }
}

/**
 * Resumes the suspended lookup in getAllTransferMobiles with the resource data, or null. A
 * CancellableContinuation may be resumed only once, so the callback must be invoked a single time.
 */
private class CanTransferMobilesNetCallback(private val continuation: CancellableContinuation<ArrayList<TransferUser>?>) : (unnamed.Resource<ArrayList<TransferUser>>?) -> Unit {
    override fun invoke(resource: unnamed.Resource<ArrayList<TransferUser>>?) {
        continuation.resume(resource?.data)
    }
}
