package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Common parent of the app's activities. */
abstract class BaseActivity3 : AppCompatActivity()
