// Stand-in for the engine's reply to one channel message: encodes the answer and sends it back.
package M2;

public interface e_2 {
    void b(Object reply);
}
