// Stand-in for the engine's message handler of a message channel: takes one decoded message and
// answers it through the reply.
package v6;

public interface b_2 {
    void a(Object message, M2.e_2 reply);
}
