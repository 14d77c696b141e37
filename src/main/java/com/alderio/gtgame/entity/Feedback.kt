/*
 * Every field is a nullable var, so a form can fill it piece by piece. All fields are strings,
 * imgs included.
 */
package com.alderio.gtgame.entity

data class Feedback(
    var category: String? = null,
    var classify: String? = null,
    var game_id: String? = null,
    var mobile_model: String? = null,
    var qq: String? = null,
    var mobile: String? = null,
    var content: String? = null,
    var imgs: String? = null,
    var complaint: String? = null,
    var complaint_way: String? = null
)
