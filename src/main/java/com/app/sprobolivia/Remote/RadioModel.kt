/*
 * Holds one radio's data as a mutable data class. Every property has a default, so an instance can
 * be built with no arguments. Only id, radio_url and usuario_id are non-null.
 */
package com.app.sprobolivia.Remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadioModel(

    var id:Int=0,
    var radio_nombre:String?="",
    var radio_url:String="",
    var radio_video:String?="",
    var radio_whatsapp:String?="",

    var radio_facebook_url:String?="",
    var radio_facebook_id:String?="",
    var radio_web: String?="",
    var radio_youtube:String?="",

    var radio_instagram:String?="",
    var radio_menu_nicio:String?="",
    var radio_menu_noticias:String?="",
    var radio_menu_programas:String?="",

    var radio_menu_mensajes:String?="",
    var radio_fondo:String?="",
    var radio_fondo_color:String?="",
    var radio_splash:String?="",
    var radio_splash_color:String?="",

    var usuario_id:Int=0

) : Parcelable
