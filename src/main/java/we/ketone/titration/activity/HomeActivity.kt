package we.ketone.titration.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ad.nativead.support.BottomTabBuilder

// The home screen: it shows the first of the pages that BottomTabBuilder builds.
class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        BottomTabBuilder.getPages().firstOrNull()?.let {
            supportFragmentManager.beginTransaction().add(container.id, it).commit()
        }
    }
}
