package serpro.ppgd.itr.utilizacaoimovel;

import serpro.ppgd.negocio.Observador;

/**
 * Classe para revalidação da Informacao predecessora no validador
 * ValidadorAreaDependente.
 */
final class ObservadorRevalidacao extends Observador {
    
    /**
     * Reads the field's current state, not the new value, when notified.
     */
    private ValidadorAreaDependente validador;
    
    ObservadorRevalidacao(ValidadorAreaDependente validador) {
        super();
        this.validador = validador;
    }

    /**
     * Efetua a revalidação na Informacao que possui o validador que utiliza a
     * Informacao predecessora atrelada ao validador.
     * @see Observador#notifica(Object, String, Object, Object)
     */
    public final void notifica(Object o, String s, Object oA, Object oN) {
        //Revalida o Validador
        this.validador.revalidar();
    }

}
