/*
 * Rejects the all-zero CEP "00000000" with cep_invalido at severity 3, unless the contributor is
 * flagged as living abroad.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class CepZeroValidator extends Validacao {

    private Contribuinte contribuinte;

    CepZeroValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // The CEP is compared through asString, so only that exact eight-character text fails.
        return this.contribuinte.exterior.getConteudoFormatado().equals(Logico.SIM)?null:(this.contribuinte.getCep().asString().equals("00000000")?new RetornoValidacao(Mensagens.getMensagem("cep_invalido"), (byte)3):null);
    }
}
