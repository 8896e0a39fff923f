package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/*
DEPENDÊNCIA: VALOR PAGO, NÃO DEDUTÍVEL.
SE COD = 01 ou 02 ou 09 ou 10 ou 11 ou 12 ou 13 ou 14 ou 15 ou 16 ou 17 ou 18 ou 19 ou 20 ou 21 ou 22 ou 26 ou 30 ou 31 ou 33 ou 34 ou 50 e NaoDedutiveis > ValorPago, então retorna a mensagem de valor reembolsado.
*/
final class ValorReembolsadoValidacao extends Validacao
{
    private Pagamento pagamento;

    ValorReembolsadoValidacao(Pagamento pagamento, byte tipo)
    {
        // The tipo argument is ignored; severity is always 3, the same value passed with the
        // returned message.
        super((byte)3);
        this.pagamento = pagamento;
    }

    /**
     * Only element 0 of the code's current content is compared, so the listed codes must match it
     * exactly, including the leading zero.
     */
    public final RetornoValidacao validarImplementado()
    {
        String conteudoAtual;
        // Returns no error unless the code is one of the listed ones and the non-deductible part
        // is strictly greater than the amount paid; equal amounts pass.
        if (!(conteudoAtual = pagamento.getCodigo().getConteudoAtual(0)).equals("01") && !conteudoAtual.equals("02") && !conteudoAtual.equals("09") && !conteudoAtual.equals("10") && !conteudoAtual.equals("11") && !conteudoAtual.equals("12") && !conteudoAtual.equals("13") && !conteudoAtual.equals("14") && !conteudoAtual.equals("15") && !conteudoAtual.equals("16") && !conteudoAtual.equals("17") && !conteudoAtual.equals("18") && !conteudoAtual.equals("19") && !conteudoAtual.equals("20") && !conteudoAtual.equals("21") && !conteudoAtual.equals("22") && !conteudoAtual.equals("26") && !conteudoAtual.equals("30") && !conteudoAtual.equals("31") && !conteudoAtual.equals("33") && !conteudoAtual.equals("34") && !conteudoAtual.equals("50") || !pagamento.getParcelaNaoDedutivel().comparacao(">", pagamento.getValorPago()))
        {
            return null;
        }
        else
        {
            return new RetornoValidacao(Mensagens.getMensagem("pagamento_valor_reembolsado"), (byte)3);
        }
    }
}
