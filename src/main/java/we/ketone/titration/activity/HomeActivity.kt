package we.ketone.titration.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ad.nativead.support.BottomTabBuilder
import ad.nativead.support.EventBus
import ad.nativead.support.PositionListener
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import ru.brideto.amorphous.wifi.R

// The home screen: the bottom bar that BottomTabBuilder builds under the pages that it builds; a chosen tab shows its
// page. The pages ask for results through it, and it posts each to the "requestCode" channel as "requestCode,result".
class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val bar = findViewById<PageNavigationView>(R.id.home_navigation)!!
        val tabs = BottomTabBuilder.buildTabs(bar, getString(R.string.home_tab_play), getString(R.string.home_tab_sound),
            moreText = getString(R.string.home_tab_more))
        val pages = BottomTabBuilder.getPages()
        pages.firstOrNull()?.let { show(it) }
        tabs.addTabItemSelectedListener(object : PositionListener {
            override fun onPositionChanged(position: Int) {}

            override fun onSelected(position: Int, delta: Int) {
                pages.getOrNull(position)?.let { show(it) }
            }
        })
    }

    private fun show(page: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.home_pages, page).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EventBus.get().with("requestCode", String::class.java).postValue("$requestCode,$resultCode")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EventBus.get().with("requestCode", String::class.java).postValue("$requestCode,${grantResults.getOrElse(0) { -1 }}")
    }
}
