/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.lorvilia.prestashopbasemodule.network

interface ApiDetails {

}
