/*
 * Builds eleven fixed checklists once and then hands them out by a one-based number. The static
 * instance is created when the class loads, and its constructor fills the list, so getInstance
 * always returns an object whose list is already complete. Nothing after construction adds or
 * removes checklists. Callers use nbCheckList for the count and getChecklist for numbers 1 to that
 * count. The same Checklist objects are returned on every call, so any change a caller makes to
 * one is seen by every later caller.
 */
package com.example.sebastien.checklistc172rg;

import java.util.ArrayList;
import java.util.List;

/**
 * This singleton class is used to create all the checklist once for all and avoid creation/recreation at each call
 */
public class ChecklistManager {

    // Declaration of a static instance
    private static ChecklistManager ourInstance = new ChecklistManager();

    /**
     * The order of the add calls in genererAllChecklists fixes the numbering: the first checklist
     * added is number 1, and the last is number 11.
     */
    private ArrayList<Checklist> checklists = new ArrayList<>();

    /**
     * Simple singleton pattern. This method returns the unique instance.
     * @return The unique instance
     */
    public static ChecklistManager getInstance() {
        // The instance is created eagerly in the static field, so no null check or lazy creation
        // is needed here. The JVM runs static initialisation once per class load, before this
        // method can return.
        return ourInstance;
    }

    /**
     * The private constructor called at the class loading. It generates all the checklist.
     */
    private ChecklistManager() {
        // The constructor is private, so this generation runs once for the single instance rather
        // than on each lookup.
        genererAllChecklists();
    }

    /**
     * This method returns the checklist asked by the user.
     * @param numList The number of the checklist (starting at 1)
     * @return The checklist.
     */
    public Checklist getChecklist(int numList){
        // Converts the one-based number to a list index. For example, numList 3 gives index 2,
        // which is "Before Takeoff". Passing 0 or anything above nbCheckList() makes ArrayList.get
        // throw IndexOutOfBoundsException; the fragment's try/catch around this call is what turns
        // that into an error title.
        return checklists.get(numList-1);
    }

    /**
     * This method returns the number of existing checklist.
     * @return The number of existing checklist.
     */
    public int nbCheckList() {
        // Always 11 here, because genererAllChecklists adds eleven checklists and no other method
        // changes the list.
        return checklists.size();
    }

    /**
     * This method generates all the checklists and stored them in a list.
     */
    private void genererAllChecklists() {

        /* - - - Checklist 1 - - - */
        List<Element> elements = new ArrayList<>();
        // Elements keep the order in which they are added. Each one starts with its check field
        // false, so every checklist begins fully unchecked.
        elements.add(new Element("Preflight Inspection", "COMPLETE"));
        elements.add(new Element("Seats, Seat Belts, Shoulder Harnesses", "ADJUST and LOCK"));
        elements.add(new Element("Fuel Selector Valve", "BOTH"));
        elements.add(new Element("Avionics Power Switch, Autopilot (if installed), Electrical Equipment", "OFF"));
        elements.add(new Element("Brakes", "TEST and SET"));
        elements.add(new Element("Cowl Flaps", "OPEN"));
        elements.add(new Element("Landing Gear Lever", "DOWN"));
        elements.add(new Element("Circuit Breakers", "CHECK IN"));
        // The finished element list is handed to the Checklist together with its title, and the
        // checklist is appended. Its position in checklists becomes its number.
        Checklist checklist = new Checklist("Before Starting Engine", elements);
        checklists.add(checklist);

        /* - - - Checklist 2 - - - */
        elements = new ArrayList<>();
        elements.add(new Element("Mixture", "FULL RICH"));
        elements.add(new Element("Propeller", "HIGH RPM"));
        elements.add(new Element("Carburetor Heat", "COLD"));
        // The two literals are joined with + into a single content string, so this remains one
        // element rather than two.
        elements.add(new Element("Throttle", "PUMP once or twice; leave open 1/4 inch. " +
                "If engine is hot, turn auxiliary fuel pump ON during start"));
        elements.add(new Element("Propeller Area", "CLEAR"));
        elements.add(new Element("Master Switch", "ON"));
        elements.add(new Element("Ignition Switch", "Start"));
        elements.add(new Element("Oil Pressure", "CHECK"));
        elements.add(new Element("Flashing Beacon and Navigation Lights", "ON as required"));
        elements.add(new Element("Avionics Power Switch", "ON"));
        elements.add(new Element("Radios", "ON"));
        checklist = new Checklist("Starting Engine", elements);
        checklists.add(checklist);

        /* - - - Checklist 3 - - - */
        elements = new ArrayList<>();
        // Titles need not be unique within a checklist. This one holds two "Throttle" entries
        // (1800 RPM, then 1000 RPM or less), and each is a separate Element with its own check
        // state.
        elements.add(new Element("Parking Brake", "SET"));
        elements.add(new Element("Cabin Doors", "CLOSED and LOCKED"));
        elements.add(new Element("Flight Controls", "FREE and CORRECT"));
        elements.add(new Element("Flight Instruments", "SET"));
        elements.add(new Element("Fuel Selector Valve", "BOTH"));
        elements.add(new Element("Mixture", "RICH (below 3000 feet)"));
        elements.add(new Element("Auxilary Fuel Pump", "ON"));
        elements.add(new Element("Elevator and Rudder Trim", "TAKEOFF"));
        elements.add(new Element("Throttle", "1800 RPM"));
        elements.add(new Element("Magnetos", "CHECK (RPM drop should not exceed 150 RPM either magneto or 50 RPM differential between magnetos)"));
        elements.add(new Element("Propeller", "CYCLE from high to low RPM; return to high RPM (full in)"));
        elements.add(new Element("Carburetor Heat", "CHECK (for RPM drop)"));
        elements.add(new Element("Engine Instruments And Ammeter", "CHECK"));
        elements.add(new Element("Suction Cage", "CHECK"));
        elements.add(new Element("Throttle", "1000 RPM or less"));
        elements.add(new Element("Radios", "SET"));
        elements.add(new Element("Autopilot (if installed)", "OFF"));
        elements.add(new Element("Strobe Lights", "AS DESIRED"));
        elements.add(new Element("Throttle Friction Lock", "ADJUST"));
        elements.add(new Element("Parking Break", "Release"));
        checklist = new Checklist("Before Takeoff", elements);
        checklists.add(checklist);

        /* - - - Checklist 4 - - - */
        elements = new ArrayList<>();
        // Content is free text. Degree signs, ranges and notes in parentheses are stored as
        // written and are not parsed anywhere here.
        elements.add(new Element("Wing Flaps", "0°"));
        elements.add(new Element("Carburetor Heat", "COLD"));
        elements.add(new Element("Power", "FULL THROTTLE and 2700 RPM"));
        elements.add(new Element("Elevator Control", "LIFT NOSE WHEEL at 55 KIAS"));
        elements.add(new Element("Climb Speed", "70-80 KIAS"));
        elements.add(new Element("BRAKES", "APPLY momentarily when airborne"));
        elements.add(new Element("Landing Gear", "Retract in climb out"));
        checklist = new Checklist("Takeoff", elements);
        checklists.add(checklist);

        /* - - - Checklist 5 - - - */
        elements = new ArrayList<>();
        elements.add(new Element("Airspeed", "85-95 KIAS"));
        elements.add(new Element("Power", "25 INCHES Hg and 2500 RPM"));
        elements.add(new Element("Fuel Selector Valve", "BOTH"));
        elements.add(new Element("Mixture", "FULL RICH (mixture may be leaned above 3000 feet)"));
        elements.add(new Element("Cowl Flaps", "OPEN as required"));
        checklist = new Checklist("Enroute Climb", elements);
        checklists.add(checklist);

        /* - - - Checklist 6 - - - */
        elements = new ArrayList<>();
        elements.add(new Element("Power", "15-25 INCHES Hg? 2100-2700 RPM"));
        elements.add(new Element("Elevator and Rudder Trim", "ADJUST"));
        elements.add(new Element("Mixture", "LEAN"));
        elements.add(new Element("Cowl Flaps", "CLOSED"));
        checklist = new Checklist("Cruise", elements);
        checklists.add(checklist);

        /* - - - Checklist 7 - - - */
        elements = new ArrayList<>();
        // An element with the same title in several checklists, such as "Fuel Selector Valve", is
        // a distinct object in each one. Checking it in one checklist does not check it in
        // another.
        elements.add(new Element("Fuel Selector Valve", "BOTH"));
        elements.add(new Element("Power", "AS DESIRED"));
        elements.add(new Element("Carburetor Heat", "FULL HEAT AS REQUIRED to prevent carburetor icing"));
        elements.add(new Element("Mixture", "ENRICHEN as required"));
        elements.add(new Element("Cowl Flaps", "CLOSED"));
        elements.add(new Element("Wing Flaps", "AS DESIRED (0°-10° below 130 KIAS, 10°-30° below 100 KIAS)"));
        checklist = new Checklist("Descent", elements);
        checklists.add(checklist);

        /* - - - Checklist 8 - - - */
        elements = new ArrayList<>();
        elements.add(new Element("Seats, Seat Belts, Shoulder Harnesses", "ADJUST and LOCK"));
        elements.add(new Element("Fuel Selector Valve", "BOTH"));
        elements.add(new Element("Landing Gear", "Down (below 140 KIAS)"));
        // This is the second "Landing Gear" entry in a row: one sets the gear and the other
        // verifies it, so both are kept as separate items.
        elements.add(new Element("Landing Gear", "CHECK (observe main gear down and green indicator light illuminated"));
        elements.add(new Element("Mixture", "RICH"));
        elements.add(new Element("Carburetor Heat", "ON (apply full heat before closing throttle)"));
        elements.add(new Element("Propeller", "High RPM"));
        elements.add(new Element("Autopilot (if installed)", "OFF"));
        checklist = new Checklist("Before Landing", elements);
        checklists.add(checklist);

        /* - - - Checklist 9 - - - */
        elements = new ArrayList<>();
        // Two "Airspeed" entries bracket the flaps step, one for flaps up and one for flaps down.
        // Their order in the list is the order the steps are shown.
        elements.add(new Element("Airspeed", "65-75 KIAS (flaps UP)"));
        elements.add(new Element("Wing Flaps", "AS DESIRED (0°-10° below 130 KIAS, 10°-30° below 100 KIAS)"));
        elements.add(new Element("Airspeed", "60-70 KIAS (flaps DOWN)"));
        elements.add(new Element("Trim", "ADJUST"));
        elements.add(new Element("Touchdown", "MAIN WHEELS FIRST"));
        elements.add(new Element("Landing Roll", "LOWER NOSE WHEEL GENTLY"));
        elements.add(new Element("Braking", "MINIMUM REQUIRED"));
        checklist = new Checklist("Landing", elements);
        checklists.add(checklist);

        /* - - - Checklist 10 - - - */
        elements = new ArrayList<>();
        elements.add(new Element("Wing Flaps", "UP"));
        elements.add(new Element("Carburetor Heat", "COLD"));
        elements.add(new Element("Cowl Flaps", "OPEN"));
        checklist = new Checklist("After Landing", elements);
        checklists.add(checklist);

        /* - - - Checklist 11 - - - */
        elements = new ArrayList<>();
        // This checklist also repeats "Throttle": 1000 RPM first, then CLOSE once the mixture is
        // cut off. Changing the order here changes the order of the procedure.
        elements.add(new Element("Parking Brake", "SET"));
        elements.add(new Element("Throttle", "1000 RPM"));
        elements.add(new Element("Avionics Power Switch, Electrical Equipment", "OFF"));
        elements.add(new Element("Mixture", "IDLE CUT-OFF (pulled full out)"));
        elements.add(new Element("Throttle", "CLOSE as RPM drops"));
        elements.add(new Element("Ignition Switch", "OFF"));
        elements.add(new Element("Master Switch", "OFF"));
        elements.add(new Element("Control Lock", "INSTALL"));
        // This is the last checklist added, so it is number 11 and the highest value getChecklist
        // accepts.
        checklist = new Checklist("Securing Airplane" , elements);
        checklists.add(checklist);

    }

}
