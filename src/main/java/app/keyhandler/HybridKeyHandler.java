/*
 * An abstract KeyHandler subtype with no members of its own; EcdhHybridKeyHandler extends it.
 */
package app.keyhandler;

public abstract class HybridKeyHandler extends KeyHandler {

}
