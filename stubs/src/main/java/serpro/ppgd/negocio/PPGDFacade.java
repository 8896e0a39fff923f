/* Stand-in for the platform library: the facade through which a program reaches its declarations. */
package serpro.ppgd.negocio;

public interface PPGDFacade {
}
