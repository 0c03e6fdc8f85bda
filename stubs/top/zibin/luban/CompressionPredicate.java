// Stand-in for Luban (top.zibin:Luban is not served): says whether an image path is to be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
