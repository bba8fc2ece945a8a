/*
 * Shows one row per program in a RecyclerView list, for one weekday chosen by tipo. Each bind
 * loads the row's photo from the server with Glide. It also picks a highlighted or plain
 * background depending on whether the position equals index. Last, it writes that weekday's
 * schedule text into the row. index and tipo are read on every bind, so changing them only shows
 * after rows are rebound.
 */
package com.app.sprobolivia.programa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sprobolivia.R
import com.app.sprobolivia.databinding.ItemProgramaBinding
import com.app.sprobolivia.utilities.Log
import com.bumptech.glide.Glide

/**
 * tipo selects which weekday's schedule field is shown (0 = Monday ... 6 = Sunday), and
 * fragmentActivity scopes the Glide requests.
 */
class ProgramaAdapter(
    var progs: ArrayList<ProgramaModel>,
    val fragmentActivity: FragmentActivity,
    val tipo: Int
) : RecyclerView.Adapter<ProgramaAdapter.ProgramaViewHolder>() {
    inner class ProgramaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemProgramaBinding.bind(itemView)
    }

    /**
     * The default -1 matches no adapter position, so no row gets the live background until a
     * caller sets a real position.
     */
    var index = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramaViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_programa, parent, false)
        return ProgramaViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgramaViewHolder, position: Int) {
        val model = progs[position]
        // With no photo name the load is skipped and a recycled view's image is cleared.
        if (!model.prog_foto.isNullOrEmpty()) {
            Glide.with(fragmentActivity)
                .load("https://app.example/server/public/" + model.prog_foto)
                .into(holder.binding.imageItemTimeProg)
        } else {
            Glide.with(fragmentActivity).clear(holder.binding.imageItemTimeProg)
        }

        // Logs the selected index next to the bound position on every bind.
        Log.e("POS", "llego $index _ $position")

        if (index == position) { // si posicionSeleccionada es igual a la posicion del listado
            holder.binding.textItemTimeProg.setBackgroundResource(R.drawable.background_timeline_vivo)
        } else { // si no coincide
            holder.binding.textItemTimeProg.setBackgroundResource(R.drawable.background_timeline)
        }


        //0-Lun, 1-Mar, 2-Mie, 3-Jue, 4-Vie, 5-Sab, 6-Dom
        when (tipo) {
            // A tipo outside 0..6 matches no branch, and an empty schedule sets nothing. In both
            // cases the text stays as inflated or as left by an earlier bind of this view.
            0 -> {
                if (!model.prog_horario_lu.isNullOrEmpty()) holder.binding.textItemTimeProg.text = model.prog_horario_lu
            }
            1 -> {
                if (!model.prog_horario_ma.isNullOrEmpty()) holder.binding.textItemTimeProg.text = model.prog_horario_ma
            }
            2 -> {
                if (!model.prog_horario_mi.isNullOrEmpty()) holder.binding.textItemTimeProg.text = model.prog_horario_mi
            }
            3 -> {
                if (!model.prog_horario_ju.isNullOrEmpty()) holder.binding.textItemTimeProg.text = model.prog_horario_ju
            }
            4 -> {
                if (!model.prog_horario_vi.isNullOrEmpty()) holder.binding.textItemTimeProg.text = model.prog_horario_vi
            }
            5 -> {
                if (!model.prog_horario_sa.isNullOrEmpty()) holder.binding.textItemTimeProg.text = model.prog_horario_sa
            }
            6 -> {
                if (!model.prog_horario_do.isNullOrEmpty()) holder.binding.textItemTimeProg.text = model.prog_horario_do
            }
        }

    }

    /**
     * The count follows the current progs list.
     */
    override fun getItemCount(): Int = progs.size
}
