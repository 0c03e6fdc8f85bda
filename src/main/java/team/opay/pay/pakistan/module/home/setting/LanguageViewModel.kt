/*
 * Reports a chosen locale to the server in the background.
 */
package team.opay.pay.pakistan.module.home.setting

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.LanguageReq
import unnamed.LoadingViewModel

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val billRepository: LanguageRepository
) : LoadingViewModel(billRepository) {

    fun changeLanguage(locale: Locale) {
        // Runs on the repository's scope with the IO dispatcher, and runCatching swallows any
        // failure, so nothing is reported back.
        billRepository.scope.launch(AppDispatchers.io) {
            runCatching {
                // Only the language code is sent: Locale("ur", "PK") yields "ur".
                billRepository.apiService.setLanguage(LanguageReq(locale.language))
            }
        }
    }
}
