/*
 * Groups three paragraph-style enums: the list marker kind (Ol_Ul), the star colour, and text
 * alignment with six options from Left to End.
 */
package com.lordevan.app.ui.screens.home.enums;

public interface ParagraphStyleEnums {

    enum Ol_Ul {None(""), Ol("ol"), Ol2("ol2"), Ul("ul");
        Ol_Ul(String s) {
        }
    }

    enum StarColor {
        None,
        Yellow
    }

    enum TextAlign {
        Left(1, "1"),
        Right(2, "2"),
        Center(3, "3"),
        Justify(4, "4"),
        Start(5, "5"),
        End(6, "6");
        TextAlign(int code,String name){
        }
    }
}
