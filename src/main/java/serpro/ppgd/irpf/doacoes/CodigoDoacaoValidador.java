package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Classe auxiliar de <i>serpro.ppgd.irpf.doacoes.Doacao</i>.
 */
final class CodigoDoacaoValidador extends Validacao {

    /**
     * Construtor da classe CodigoDoacaoValidador.
     * @see serpro.ppgd.irpf.doacoes.Doacao
     * @see serpro.ppgd.irpf.Validacao#Validacao(byte, String)
     * @param doacao Doacao
     * @param severidade byte
     * @param mensagem String
     */
    CodigoDoacaoValidador(Doacao doacao, byte severidade, String mensagem) {
        super((byte) 3,mensagem);
    }

    /**
     * Executa a regra Cabecalho= R01Cod NAOEXISTE ENTAO MSG1<BR>
     */
    @Override
    public final RetornoValidacao validarImplementado() {
        // Only an empty code swaps in the blank-code message; the superclass then builds the
        // result.
        if (getInformacao().isVazio()) {
            setMensagemValidacao(Mensagens.getMensagem("doacao_codigo_branco"));
        }
        return super.validarImplementado();
    }

}
