package com.example.paryermodelclasses;

/**
 * The location part of a calculation method. Nothing reads its values.
 */
public class Location {
}
