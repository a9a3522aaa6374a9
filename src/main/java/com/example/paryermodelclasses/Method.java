/*
 * Groups a float id, a name and nested Params and Location objects behind getters and setters. The
 * two nested references are package-visible fields, so code in this package can reach them without
 * the accessors.
 */
package com.example.paryermodelclasses;

public class Method {
    private float id;
    private String name;
    /**
     * Stays null until setParams is called, so getParams returns null before then.
     */
    Params ParamsObject;
    Location LocationObject;

    public float getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Params getParams() {
        return ParamsObject;
    }

    public Location getLocation() {
        return LocationObject;
    }


    public void setId(float id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(Params paramsObject) {
        ParamsObject = paramsObject;
    }

    public void setLocation(Location locationObject) {
        LocationObject = locationObject;
    }
}
