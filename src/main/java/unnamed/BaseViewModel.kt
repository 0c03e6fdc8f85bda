package unnamed

import androidx.lifecycle.ViewModel

/** Common parent of the app's view models, which Hilt binds by this type. */
open class BaseViewModel : ViewModel()
