/*
 * Holds one checklist's title and its elements in procedure order. The element list is stored by
 * reference, never copied, so a check state changed through an Element is seen by every holder of
 * the same list, such as an adapter built on it.
 */
package com.example.sebastien.checklistc172rg;

import java.util.List;

/**
 * This class represents a checklist: a title and the elements to check, in the order of the procedure.
 */
public class Checklist {

    private String title;
    /**
     * The same list object as given at construction; it is never replaced.
     */
    private List<Element> elements;

    /**
     * Constructor for the class Checklist.
     * @param title The title of the checklist.
     * @param elements The elements of the checklist, kept as given so that their check state is shared.
     */
    public Checklist(String title, List<Element> elements) {
        this.title = title;
        this.elements = elements;
    }

    /**
     * This method returns the title of this checklist.
     * @return The title of the checklist.
     */
    public String getTitle() {
        return title;
    }

    /**
     * This method returns the elements of this checklist.
     * @return The list of elements given at construction.
     */
    public List<Element> getElements() {
        return elements;
    }
}
