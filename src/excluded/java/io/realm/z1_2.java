package io.realm;

/**
 * Declares one method, a, which takes a z_2 instance and two long values.
 */
public interface z1_2 {

    void a(z_2 instance, long from, long to);

}
