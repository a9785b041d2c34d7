// Stand-in for Compose's PointerInputScope: the scope gesture code runs in.
package unnamed;

public interface PointerScope {
}
