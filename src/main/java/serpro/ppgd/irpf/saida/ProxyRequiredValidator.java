/*
 * Requires the proxy CPF once the proxy's name or address is filled. If either is present and the
 * CPF is empty, it returns the blank-CPF message at the current severity; otherwise it returns
 * null.
 */
package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class ProxyRequiredValidator extends Validacao {
    private Saida saida;

    ProxyRequiredValidator(Saida saida, byte severidade) {
        super((byte) 3);
        this.saida = saida;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        return !this.saida.getNomeProcurador().isVazio() || !this.saida.getEndProcurador().isVazio() ? (this.saida.getCpfProcurador().isVazio() ? new RetornoValidacao(Mensagens.getMensagem("saida_cpf_procurador_branco"), this.getSeveridade()) : null) : null;
    }
}
