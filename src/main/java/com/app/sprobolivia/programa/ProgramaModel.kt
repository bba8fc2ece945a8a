package com.app.sprobolivia.programa

/**
 * One programme of the schedule; each prog_horario_* is its "HH:mm" start on that weekday, null or
 * blank when it is not on air that day.
 */
data class ProgramaModel(
    var prog_foto: String? = null,
    var prog_horario_lu: String? = null,
    var prog_horario_ma: String? = null,
    var prog_horario_mi: String? = null,
    var prog_horario_ju: String? = null,
    var prog_horario_vi: String? = null,
    var prog_horario_sa: String? = null,
    var prog_horario_do: String? = null
)
