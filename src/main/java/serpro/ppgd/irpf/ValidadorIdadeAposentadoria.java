/*
 * Validates an exempt retirement portion row by checking that its beneficiary had turned 65 by the
 * end of the previous exercise year. For a "Titular" row the birth date comes from the taxpayer.
 * For a "Dependente" row it comes from the dependent whose CPF matches the row. If no birth date
 * is found, the row passes.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorIdadeAposentadoria  extends ValidadorDefault {

    private ItemQuadroTransporteDetalhadoParcIsentaAposentadoria item;
    private final DeclaracaoIRPF declaracao;

    ValidadorIdadeAposentadoria(ItemQuadroTransporteDetalhadoParcIsentaAposentadoria item, byte severidade, DeclaracaoIRPF declaracao) {
        // Severity is always 3 here, whatever severidade is passed.
        super((byte)3);

        this.item=item;
        this.declaracao = declaracao;

    }

    @Override
    public RetornoValidacao validarImplementado() {
        setMensagemValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_parc_isenta_aposentadoria_idade_beneficiario"));

        Data dataNasc = null;

        if (this.item.getTipo().naoFormatado().equals("Titular")){
            dataNasc = this.declaracao.getContribuinte().getDataNascimento();
        }else if(this.item.getTipo().naoFormatado().equals("Dependente")){
            Dependente deletar = this.declaracao.getDependentes().getDependenteByCpf(this.item.getCpfBeneficiario().naoFormatado());
            if (deletar!=null) dataNasc = deletar.getDataNascimento();
        }
        if (dataNasc != null){
            // Constrói data mínima = 31/12/ exercicio anterior - 65
            String dataExer = "31/12/" + (Integer.parseInt(ConstantesGlobais.EXERCICIO_ANTERIOR) - 65);
            Data dataMinima = new Data();
            dataMinima.setConteudo(dataExer);
            // retorna erro se a data dataNasc for mais nova que a data mínima
            if (dataNasc.maisNova(dataMinima)){
                return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
            }
        }
        // Returning null means the row passed.
        return null;
    }
}
