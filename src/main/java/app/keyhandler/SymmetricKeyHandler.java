/*
 * An abstract KeyHandler subtype with no members of its own; RawKeyHandler extends it.
 */
package app.keyhandler;

public abstract class SymmetricKeyHandler extends KeyHandler {

}
