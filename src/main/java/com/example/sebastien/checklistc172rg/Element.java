package com.example.sebastien.checklistc172rg;

import android.graphics.Color;

/**
 * This class represents an element of a checklist, which has a title and content (and a boolean to know if it has been checked).
 * For example, in the checklist "Before takeoff", the element title can be "Fuel Selector Valve", and the content "BOTH".
 */
public class Element {

    private String title;
    private String content;
    /**
     * This defaults to an empty string, so after the two-argument constructor
     * getComplementaryDetail returns "" rather than null.
     */
    private String complementaryDetail = "";
    /**
     * Elements start unchecked, so a new element shows colorUNCHECK until it is toggled.
     */
    boolean check = false;
    /**
     * The colour is parsed per instance at construction. A "#RRGGBB" string yields a fully opaque
     * ARGB int.
     */
    int colorCHECK = Color.parseColor("#2fcc71");
    int colorUNCHECK = Color.parseColor("#ff0000");

    /**
     * Constructor for the class Element.
     * @param title The title of the element.
     * @param content The content of the element.
     */
    public Element(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Constructor for the class Element with a complementaryDetail specified.
     * The complementary detail is used to inform the user of details of the procedure.
     * @param title The title of the element.
     * @param content The content of the element.
     * @param complementaryDetail The complementary detail for the procedure.
     */
    public Element(String title, String content, String complementaryDetail) {
        this.title = title;
        this.content = content;
        this.complementaryDetail = complementaryDetail;
    }

    /**
     * This method returns the complementary detail of this instance of class Element.
     * The complementary detail is used to inform the user of details of the procedure.
     * @return The complementary detail of this instance.
     */
    public String getComplementaryDetail() {
        return complementaryDetail;
    }

    /**
     * This method modifies the complementary detail for the procedure of this instance of class Element.
     * @param complementaryDetail The complementary detail to set to this instance of class Element.
     */
    public void setComplementaryDetail(String complementaryDetail) {
        this.complementaryDetail = complementaryDetail;
    }

    /**
     * This method returns the title of this instance of class Element.
     * @return The title of the element.
     */
    public String getTitle() {
        return title;
    }

    /**
     * This method sets a new title to this instance of class Element.
     * @param title The title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This method returns the content of this instance of class Element.
     * @return The content of this instance.
     */
    public String getContent() {
        return content;
    }

    /**
     * This method sets a new content to this instance of class Element.
     * @param content The content to set.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * This method will return the color depending of the status (CHECK or UNCHECK)
     * @return  The color (green or red).
     */
    public int getColor() {
        // The colour is derived from check on every call, so changing check and then redrawing the
        // list is enough to recolour a row.
        return check ? colorCHECK : colorUNCHECK;
    }

    /**
     * This method changes the value of the check attribute, for example after a click on an element.
     */
    public void changeCheck() {
        // This is a toggle, so two calls return the element to its original state.
        this.check = !check;
    }

    /**
     * This method returns a boolean to know if this element is checked or not.
     * @return True if the element is checked, else false.
     */
    public boolean isCheck() {
        return check;
    }

    /**
     * This method modifies the check attribute of this class.
     * @param check The value to set.
     */
    public void setCheck(boolean check) {
        // Unlike changeCheck, this sets an absolute value. resetChecklist uses it to clear every
        // element whatever its current state.
        this.check = check;
    }
}
