package we.ketone.titration.activity

import androidx.appcompat.app.AppCompatActivity

// The account cancelling page; LOGGED_OUT is the flag it leaves for the next launch.
class CancelAccountActivity : AppCompatActivity() {
    companion object {
        const val LOGGED_OUT = "logged_out"
    }
}
