/*
 * Declares a class whose only member is an empty companion object, so it carries no state or
 * behaviour.
 */
package com.lorvilia.prestashopbasemodule.network

class ApiConnection{
    companion object{
    }
}
