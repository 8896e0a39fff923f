/*
 * Flags a dependent whose CPF is already in the collection of dependents. The constructor takes
 * both objects as Object and casts them, and validarImplementado asks the collection about this
 * dependent's CPF text and key.
 */
package serpro.ppgd.irpf.dependentes;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Classe <i>serpro.ppgd.irpf.dependentes.CpfDependenteDuplicadoValidador</i>. <br>
 */

public final class CpfDependenteDuplicadoValidador extends ValidadorDefault {

    /** Atributo 'dependentes'. */
    private Dependentes dependentes;
    /** Atributo 'dependente'. */
    private Dependente dependente;

    /**
     * Construtor da classe CpfDependenteDuplicadoValidador.
     * @see serpro.ppgd.negocio.ValidadorDefault#ValidadorDefault(byte)
     * @param severidade byte
     * @param dependentes Dependentes
     * @param dependente Dependente
     */
    public CpfDependenteDuplicadoValidador(byte severidade, Object dependentes, Object dependente) {
        // The severity argument is not used; level 3 is always set.
        super((byte) 3);
        // The arguments must be a Dependente and a Dependentes, or these casts throw
        // ClassCastException.
        this.dependente = (Dependente) dependente;
        this.dependentes = (Dependentes) dependentes;
    }

    public final RetornoValidacao validarImplementado() {
        // The dependent's own key goes with its CPF, so the collection can tell this entry apart
        // from the others.
        if (dependentes.isCpfDuplicado(dependente.getCpfDependente().asString(), dependente.getChave())) {
            return new RetornoValidacao(Mensagens.getMensagem("dependente_cpf_duplicado"), (byte) 3);
        }
        // Null means the rule passed.
        return null;
    }

}
