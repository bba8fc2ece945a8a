/*
 * Builds the weekly programme screen. Seven ProgramaFragment pages, created with indices 0 to 6,
 * go into a ViewPager2 through ProgramaViewPagerAdapter. A scrollable TabLayout labels the pages
 * with day abbreviations from Monday to Sunday. The activity's view model is then asked for the
 * programmes with argument 50.
 */
package com.app.sprobolivia.programa

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.sprobolivia.databinding.ActivityProgramaBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ProgramaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProgramaBinding
    private val viewModel: ProgramaViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragmentsProgramaArray = arrayListOf<Fragment>()
        // The index passed to each page equals its pager position and its tab label's position.
        // For example, index 0 is shown under "Lun", so the order of these calls must match
        // dia_nombre.
        fragmentsProgramaArray.add(ProgramaFragment.newInstance(0))
        fragmentsProgramaArray.add(ProgramaFragment.newInstance(1))
        fragmentsProgramaArray.add(ProgramaFragment.newInstance(2))
        fragmentsProgramaArray.add(ProgramaFragment.newInstance(3))
        fragmentsProgramaArray.add(ProgramaFragment.newInstance(4))
        fragmentsProgramaArray.add(ProgramaFragment.newInstance(5))
        fragmentsProgramaArray.add(ProgramaFragment.newInstance(6))
        val vpAdapter = ProgramaViewPagerAdapter(fragmentsProgramaArray,this)

        binding.viewpagerPrograma.adapter = vpAdapter
        // Scrollable mode lets the seven tabs scroll sideways instead of being squeezed into the
        // screen width.
        binding.tabPrograma.tabMode = TabLayout.MODE_SCROLLABLE
        var dia_nombre = arrayListOf<String>()
        dia_nombre.add("Lun")
        dia_nombre.add("Mar")
        dia_nombre.add("Mie")
        dia_nombre.add("Jue")
        dia_nombre.add("Vie")
        dia_nombre.add("Sab")
        dia_nombre.add("Dom")
        // The mediator asks for a label for each page position. For example, position 3 gives
        // dia_nombre[3], "Jue", and any position outside 0 to 6 gets an empty label. attach()
        // requires the pager's adapter to be set already, which is why this comes after the
        // adapter assignment.
        TabLayoutMediator(binding.tabPrograma, binding.viewpagerPrograma) { tab, position ->
            tab.text = when(position) {
                0 -> {
                    dia_nombre[0]
                }
                1 -> {
                    dia_nombre[1]
                }
                2 -> {
                    dia_nombre[2]
                }
                3 -> {
                    dia_nombre[3]
                }
                4 -> {
                    dia_nombre[4]
                }
                5 -> {
                    dia_nombre[5]
                }
                6 -> {
                    dia_nombre[6]
                }
                else -> ""
            }
        }.attach()
        // The pages read the programmes from this activity's view model.
        viewModel.getProgramas(50)
    }


}
