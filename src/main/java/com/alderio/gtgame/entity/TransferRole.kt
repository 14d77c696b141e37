/*
 * Holds id and role_name, both nullable.
 */
package com.alderio.gtgame.entity

data class TransferRole(val id: String? = null, val role_name: String? = null)
