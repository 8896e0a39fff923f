package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

//DEPENDÊNCIAS: CÓDIGO, NOME BENEFICIÁRIO, NI BENEFICIÁRIO E NÃO DEDUTÍVEL
//Se todos estiverem em branco, não valida; senão aplica a validação padrão com a mensagem de valor pago em branco.

final class ValorPagoBrancoValidacao extends Validacao
{
    private Pagamento pagamento;

    ValorPagoBrancoValidacao(Pagamento pagamento, byte tipo)
    {
        // The tipo argument is ignored; this check always uses severity 3.
        super((byte)3);
        this.pagamento = pagamento;
    }

    public final RetornoValidacao validarImplementado()
    {
        // A fully blank payment is skipped, so an empty row added by the user raises no error.
        if (pagamento.getCodigo().isVazio() && pagamento.getNomeBeneficiario().isVazio() && pagamento.getNiBeneficiario().isVazio() && pagamento.getParcelaNaoDedutivel().isVazio())
        {  
            return null;
        }
        // Code 50 gets its own message; the message must be set before the inherited check runs,
        // since that check reports it.
        setMensagemValidacao(pagamento.getCodigo().asString().equals("50") ? Mensagens.getMensagem("pagamento_empregado_valor_pago_branco") : Mensagens.getMensagem("pagamento_valor_pago_branco"));
       
        return super.validarImplementado();
    }
}
