/*
 * Rich-text pages, each pairing a display title with a type code.
 */
package com.alderio.gtgame.main

enum class RichTextApi(val title: String, val type: String) {

    AGREEMENT_YHXY("用户协议", "yhxy"),
    AGREEMENT_YSZC("隐私协议", "yszc"),
    AGREEMENT_MZSM("免责声明", "mzsm"),

}
