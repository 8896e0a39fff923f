/*
 * Blocks a nonzero value when the declaration held by rendTributacao has no dependents, returning
 * the constructor's message with severity 5 and display type 0. Otherwise it returns null, meaning
 * the value passes. The popup's OK and cancel actions do nothing.
 */
package serpro.ppgd.irpf.rendTributacaoExclusiva;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.Valor;

final class ImpeditivoDependentesValidator extends ValidadorImpeditivoDefault {

    private RendTributacaoExclusiva rendTributacao;

    ImpeditivoDependentesValidator(RendTributacaoExclusiva tributacao, String mensagem) {
        super(mensagem);
        rendTributacao = tributacao;
    }

    public RetornoValidacao validarImplementado() {
        // Checks the incoming value (proximoConteudo), not the stored one, against zero in "0,00"
        // form: "150,00" with an empty dependents list is blocked, while "0,00" passes.
        if (new Valor(proximoConteudo.toString()).comparacao("!=", "0,00") &&
            ((DeclaracaoIRPF) rendTributacao.weakDec.get()).getDependentes().recuperarLista().isEmpty()) {

            setTipoExibicao(0);
            setSeveridade((byte) 5);
            return new RetornoValidacao(getMensagemValidacao());
        }
        return null;
    }

    public String getTituloPopup() {
        return "Erro";
    }

    public void acaoCancelar() {
    }

    public void acaoOk() {
    }
}
