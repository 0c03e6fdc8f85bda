package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model scope of the message center list; the list state itself lives in the fragment.
 */
class MessageCenterViewModel : ViewModel()
