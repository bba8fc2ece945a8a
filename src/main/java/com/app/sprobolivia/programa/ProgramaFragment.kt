/*
 * Shows one day's programs in a list, taking them from the activity-scoped view model and keeping
 * only those with a time set for the chosen day. The tipo argument picks that day: 0 to 6 map to
 * the lu through do time fields, and any other value falls back to lu. The observer is registered
 * in onResume and removed in onPause, so the list only updates while the fragment is resumed. When
 * isDay is set, the adapter index and scroll position move to the program airing now, as found by
 * getHorario.
 */
package com.app.sprobolivia.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sprobolivia.databinding.FragmentProgramaBinding
import com.app.sprobolivia.utilities.Log
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ProgramaFragment : Fragment() {

    private val viewModel: ProgramaViewModel by activityViewModels()

    internal var binding: FragmentProgramaBinding? = null

    internal var adapter: ProgramaAdapter? = null

    internal var tipo: Int = 0
    internal var isDay: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProgramaBinding.inflate(inflater, container, false)

        // Without arguments, tipo stays 0 and isDay stays false, so the list shows Monday-field
        // times and does not scroll.
        this.arguments?.let { arg ->
            tipo = arg.getInt(TIPO, 0)
            isDay = arg.getBoolean(ISDAY, false)
        }

        // The adapter starts empty and is filled by the observer; tipo must already be read here
        // because the adapter receives it.
        adapter = ProgramaAdapter(ArrayList(), requireActivity(), tipo)
        binding?.recyclerPrograma?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerPrograma?.adapter = adapter

        return binding?.root
    }

    private fun initObservers() {
        // Each onResume adds a new observer, so the removal in onPause keeps only one observer
        // active at a time.
        viewModel.progs.observe(this, { progs ->
            val progsFiltered = progs
                .filter {
                    val horario = when (tipo) {
                        0 -> {
                            it.prog_horario_lu
                        }
                        1 -> {
                            it.prog_horario_ma
                        }
                        2 -> {
                            it.prog_horario_mi
                        }
                        3 -> {
                            it.prog_horario_ju
                        }
                        4 -> {
                            it.prog_horario_vi
                        }
                        5 -> {
                            it.prog_horario_sa
                        }
                        6 -> {
                            it.prog_horario_do
                        }
                        else -> it.prog_horario_lu
                    }
                    // Null, empty or whitespace-only times are dropped here, so neither the sort
                    // nor getHorario sees a missing time.
                    !horario.isNullOrBlank()
                }
                .sortedBy {
                    // The sort is by string order, which matches clock order only for zero-padded
                    // times: "09:00" sorts before "10:00", but "9:00" sorts after it.
                    when (tipo) {
                        0 -> {
                            it.prog_horario_lu
                        }
                        1 -> {
                            it.prog_horario_ma
                        }
                        2 -> {
                            it.prog_horario_mi
                        }
                        3 -> {
                            it.prog_horario_ju
                        }
                        4 -> {
                            it.prog_horario_vi
                        }
                        5 -> {
                            it.prog_horario_sa
                        }
                        6 -> {
                            it.prog_horario_do
                        }
                        else -> it.prog_horario_lu
                    }
                }


            // The adapter gets its own copy of the filtered list.
            adapter?.progs = ArrayList(progsFiltered)

            if (isDay) {
                // The index is only recomputed for the current-day view; otherwise it keeps
                // whatever value the adapter holds.
                adapter?.index = getHorario(ArrayList(progsFiltered), tipo)
            }

            // Refreshing after both the list and the index are set lets the rows bind with the new
            // index.
            adapter?.notifyDataSetChanged()

            if (adapter != null) {
                // The -1 check matters for an empty list, where getHorario returns size - 1 = -1.
                if (isDay && adapter!!.index > -1) {
                    binding?.recyclerPrograma?.scrollToPosition(adapter!!.index)
                }
            }
        })
    }

    private fun removeObservers() {
        viewModel.progs.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    companion object {
        private const val TIPO = "TIPO"
        private const val ISDAY = "ISDAY"

        fun newInstance(
            tipo: Int,
            isDay: Boolean = false
        ) = ProgramaFragment().apply {
            // These keys are read back in onCreateView.
            arguments = bundleOf(TIPO to tipo, ISDAY to isDay)
        }
    }

    // Returns the position of the program airing at the current time, or the last one if none matches.
    internal fun getHorario(progs: ArrayList<ProgramaModel>, day: Int): Int {
        // The current time is compared as a string against the stored times, so they must share
        // this zero-padded HH:mm form.
        val horario: String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        var position = -1

        for (i in progs.indices) {
            val prog: ProgramaModel = progs[i]
            val hora = when (day) {
                0 -> prog.prog_horario_lu
                1 -> prog.prog_horario_ma
                2 -> prog.prog_horario_mi
                3 -> prog.prog_horario_ju
                4 -> prog.prog_horario_vi
                5 -> prog.prog_horario_sa
                6 -> prog.prog_horario_do
                else -> prog.prog_horario_lu
            }

            // The last program has no successor, so it matches whenever now is at or after its
            // start.
            if (i == progs.size - 1) {
                if (hora != null) {
                    if (horario.compareTo(hora) >= 0) {
                        position = i
                    }
                }
            } else if (hora != null) {

                val progSiguiente = progs[i + 1]

                val horaSiguiente = when (day) {
                    0 -> progSiguiente.prog_horario_lu
                    1 -> progSiguiente.prog_horario_ma
                    2 -> progSiguiente.prog_horario_mi
                    3 -> progSiguiente.prog_horario_ju
                    4 -> progSiguiente.prog_horario_vi
                    5 -> progSiguiente.prog_horario_sa
                    6 -> progSiguiente.prog_horario_do
                    else -> prog.prog_horario_lu
                }
                if (horaSiguiente != null) {
                    // Each program covers a half-open slot from its start up to the next start.
                    // Example: with 08:00, 10:00 and 12:00, at 10:30 the loop ends with position
                    // 1.
                    if (hora.compareTo(horario) <= 0 && horario.compareTo(horaSiguiente) < 0) {
                        position = i
                    }
                }
            }
        }

        Log.e("POSAUX", position.toString())
        Log.e("POSAUX1", progs.size.toString())

        // At 07:00 with the same list, nothing matches, so the position becomes 2, the last
        // program.
        if (position == -1) {
            position = progs.size - 1
        }

        Log.e("POSAUX2", position.toString())

        return position
    }
}
