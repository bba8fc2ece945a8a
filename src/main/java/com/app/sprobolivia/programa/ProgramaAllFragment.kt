/*
 * Shows the weekly program schedule as seven swipeable pages with tabs Lun to Dom. It works out
 * today's index and gives each ProgramaFragment its weekday and whether it is today. It then asks
 * the activity-scoped view model for programs and scrolls to today's tab. Error and loading
 * observers are attached in onResume and removed in onPause, so a load error only shows a toast
 * while the screen is in front.
 */
package com.app.sprobolivia.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.app.sprobolivia.databinding.FragmentAllProgramaBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar

class ProgramaAllFragment : Fragment() {

    private var binding: FragmentAllProgramaBinding? = null
    /**
     * Scoped to the activity, so other fragments of the same activity that use activityViewModels
     * share this instance and its loaded data.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllProgramaBinding.inflate(inflater, container, false)

        // Calendar.MONDAY has no branch below, so Monday keeps this default of 0.
        var posd: Int = 0

        // Tab index of today: 0 = Monday ... 6 = Sunday
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.TUESDAY -> posd = 1
            Calendar.WEDNESDAY -> posd = 2
            Calendar.THURSDAY -> posd = 3
            Calendar.FRIDAY -> posd = 4
            Calendar.SATURDAY -> posd = 5
            Calendar.SUNDAY -> posd = 6

        }

        // For example, on Friday posd is 4, so only page 4 is created with true.
        val fragments: ArrayList<Fragment> = arrayListOf(
            ProgramaFragment.newInstance(0,(posd==0)),
            ProgramaFragment.newInstance(1,(posd==1)),
            ProgramaFragment.newInstance(2,(posd==2)),
            ProgramaFragment.newInstance(3,(posd==3)),
            ProgramaFragment.newInstance(4,(posd==4)),
            ProgramaFragment.newInstance(5,(posd==5)),
            ProgramaFragment.newInstance(6,(posd==6)),
        )
        val adapter = ProgramaViewPagerAdapter(fragments,requireActivity())
        binding?.viewpagerPrograma?.adapter = adapter

        binding?.tabPrograma?.tabMode = TabLayout.MODE_SCROLLABLE

        binding?.apply {
            if (viewpagerPrograma != null && tabPrograma != null) {
                // The mediator titles each tab from its page position. It needs the pager adapter
                // set first, which the lines above do.
                TabLayoutMediator(tabPrograma, viewpagerPrograma) { tab, position ->
                    var vtitle = ""
                    when (position) {
                        0 -> vtitle = "Lun"
                        1 -> vtitle = "Mar"
                        2 -> vtitle = "Mie"
                        3 -> vtitle = "Jue"
                        4 -> vtitle = "Vie"
                        5 -> vtitle = "Sab"
                        6 -> vtitle = "Dom"
                    }
                    tab.text = vtitle
                }.attach()
            }
        }

        // Starts the program load here, once per view creation. Results and errors arrive through
        // the view model's LiveData.
        viewModel.getProgramas(50)

        // Runs after the adapter and mediator are attached, so both the pager and the tab strip
        // move to today's page.
        binding?.viewpagerPrograma?.setCurrentItem(posd, true)

        return binding?.root
    }

    private fun initObservers() {
        with(viewModel) {
            // A shown error is cleared, so a later resume does not show it again.
            errorP.observe(this@ProgramaAllFragment) {
                // Needed because the reset to null below fires this observer again.
                if (it == null) return@observe
                Toast.makeText(requireContext(), "Error al cargar los programas", Toast.LENGTH_SHORT)
                    .show()
                errorP.value = null
            }
            loading.observe(this@ProgramaAllFragment) {

            }
        }
    }

    private fun removeObservers() {
        viewModel.apply {
            loading.removeObservers(this@ProgramaAllFragment)

            errorP.removeObservers(this@ProgramaAllFragment)
        }
    }

    /**
     * Observers are tied to the fragment's lifecycle, not its view, so they are added here and
     * removed in onPause to avoid stacking duplicates.
     */
    override fun onResume() {
        super.onResume()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }
}
