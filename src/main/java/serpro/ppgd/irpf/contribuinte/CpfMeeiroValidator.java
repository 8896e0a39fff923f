/*
 * Validates a CPF with the standard ValidadorCPF rules and reports it with the cpf_meeiro_invalido
 * message.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

final class CpfMeeiroValidator extends ValidadorCPF {

    CpfMeeiroValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // The message is set before delegating so that the inherited check builds its result with
        // this text.
        super.setMensagemValidacao(Mensagens.getMensagem("cpf_meeiro_invalido"));
        return super.validarImplementado();
    }
}
