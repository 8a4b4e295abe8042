/*
 * Empty class whose only member is a public no-argument constructor, with no state or behavior.
 */
package com.lansalor.prestashopmarketplace;

public class DataBindingTriggerClass {

    public DataBindingTriggerClass() {
    }
}
